package com.rennovel.lighting.util

object Utils {
    /**
     * Returns null, not an empty string, for null or empty input. Each byte gives two lowercase
     * hex digits, e.g. 0x0A gives "0a".
     */
    fun byte2HexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            val v = (src[i].toInt() and 0xFF)
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }
}
