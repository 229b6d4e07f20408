/*
 * Defines two integer status codes as compile-time constants.
 */
package com.rennovel.lighting.data

const val CODE_CONNECTED_ERROR = 110
const val CODE_STOP_SCAN = 100
