/*
 * Pairs an index with a nullable Group; GroupDeviceSection treats it as a header.
 */
package com.rennovel.lighting.data

import com.feasycom.feasymesh.library.Group

data class MyGroup (val index:Int,val group: Group?)
