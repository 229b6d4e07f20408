// Stand-in for the Feasycom Bluetooth mesh library (not served): byte helpers.
package com.feasycom.feasymesh.library.utils

object MeshParserUtils {
    /** Upper-case hex, e.g. "0x00C1" for {0x00, 0xC1} with [add0x]. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray, add0x: Boolean) =
        (if (add0x) "0x" else "") + bytes.joinToString("") { "%02X".format(it) }
}
