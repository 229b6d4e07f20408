package com.rennovel.lighting.util

import java.math.BigDecimal

/**
 * Exact decimal arithmetic on the printed values, so 0.1 * 2 gives 0.2 and not 0.20000000298.
 */
object BigDecimalUtils {
    fun mul(v1: Number, v2: Number): Double =
        BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    fun sub(v1: Number, v2: Number): Double =
        BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
}
