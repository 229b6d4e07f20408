package com.rennovel.lighting.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtils {
    /**
     * A null context falls back to the system display metrics.
     */
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density).roundToInt()
}
