package com.rennovel.lighting.util

import android.graphics.Color

object ColorUtils {
    /**
     * Expects ascending positions, one per color. A ratio of 1 or more gives the last color, and a
     * ratio at or below positions[0] gives the first. A ratio above the last position but below 1
     * gives -1.
     */
    fun getColor(ratio: Float, colors: IntArray, positions: FloatArray): Int { return when {
        ratio >= 1 -> colors[colors.size - 1]
        else -> {
            for (i in positions.indices) {
                if (ratio <= positions[i]) {
                    return when {
                        i == 0 -> colors[0]
                        else -> {
                            val areaRatio =
                                getAreaRatio(ratio, positions[i - 1], positions[i])
                            getColorFrom(colors[i - 1], colors[i], areaRatio)
                        }
                    }
                }
            }
            -1
        }
    } }

    private fun getColorFrom(startColor: Int, endColor: Int, ratio: Float): Int {
        val red1 = Color.red(startColor)
        val blue1 = Color.blue(startColor)
        val green1 = Color.green(startColor)

        val red2 = Color.red(endColor)
        val blue2 = Color.blue(endColor)
        val green2 = Color.green(endColor)
        // Adding 0.5 before truncating rounds the result. For red 255 to 0 at 0.5: 255 + (-127.5 +
        // 0.5) = 128.
        val red = (red1 + ((red2 - red1) * ratio + 0.5)).toInt()
        val green = (green1 + ((green2 - green1) * ratio + 0.5)).toInt()
        val blue = (blue1 + ((blue2 - blue1) * ratio + 0.5)).toInt()
        return Color.argb(255, red, green, blue)

    }

    private fun getAreaRatio(ratio: Float, startPosition: Float, endPosition: Float): Float =
        (ratio - startPosition) / (endPosition - startPosition)
}
