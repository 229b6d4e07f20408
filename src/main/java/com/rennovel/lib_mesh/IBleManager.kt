/*
 * Declares an empty interface with no members or behavior.
 */
package com.rennovel.lib_mesh

interface IBleManager
