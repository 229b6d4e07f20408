// Stand-in for the Feasycom Bluetooth mesh library (not served): mesh address helpers.
package com.feasycom.feasymesh.library.utils

object MeshAddress {
    /** The 16-bit address, big-endian. */
    @JvmStatic
    fun addressIntToBytes(address: Int) = byteArrayOf((address shr 8).toByte(), address.toByte())
}
