/*
 * Holds the one required navigation argument for MyGroupFragment, groupIndex, and converts it to
 * and from a Bundle under the key "groupIndex". fromBundle throws when the key is absent, so every
 * navigation to this fragment must supply it.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyGroupFragmentArgs(
    val groupIndex: Int
) : NavArgs {
    @Suppress("CanBeVal", "Unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("groupIndex", this.groupIndex)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("Unused")
        fun fromBundle(bundle: Bundle): MyGroupFragmentArgs {
            bundle.classLoader = MyGroupFragmentArgs::class.java.classLoader
            val __groupIndex : Int
            // getInt returns 0 for a missing key, which would look like group 0, so presence is
            // checked first.
            if (bundle.containsKey("groupIndex")) {
                __groupIndex = bundle.getInt("groupIndex")
            } else {
                throw IllegalArgumentException("Required argument \"groupIndex\" is missing and does not have an android:defaultValue")
            }
            return MyGroupFragmentArgs(__groupIndex)
        }
    }
}
