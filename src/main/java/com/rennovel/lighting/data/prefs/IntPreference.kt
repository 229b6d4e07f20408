/*
 * Property delegate that reads and writes one int under a fixed key in lazily opened
 * SharedPreferences, returning the default when the key is absent.
 */
package com.rennovel.lighting.data.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {

        return preferences.value.getInt(name, defaultValue)
    }

    /**
     * edit applies asynchronously by default, so the disk write may finish after this returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
        preferences.value.edit { putInt(name, value) }
}
