/*
 * Holds a byte-to-hex helper and extension functions that fetch ViewModels stored on the App
 * object rather than on a fragment or activity, so fragments and activities asking for the same
 * class get the same instance.
 */
package com.rennovel.lighting.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rennovel.lighting.App

object Utils {
    /**
     * Renders each byte as two lowercase hex digits with no separator; for example, [0x0A, 0xFF]
     * gives "0aff". Null or empty input gives null, not an empty string.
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

fun <T : ViewModel> Fragment.getApplicationScopeViewModel(
    modelClass: Class<T>
): T {
    return ViewModelProvider(
        requireActivity().applicationContext as App,
        getAppFactory(requireActivity())
    )
        .get(modelClass)
}

fun <T : ViewModel> AppCompatActivity.getApplicationScopeViewModel(
    modelClass: Class<T>
): T {
    return ViewModelProvider(
        applicationContext as App,
        getAppFactory(this)
    )
        .get(modelClass)
}

private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
}
