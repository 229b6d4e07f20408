/*
 * Property delegate that reads and writes one boolean under a fixed key in lazily opened
 * SharedPreferences, returning the default when the key is absent.
 */
package com.rennovel.lighting.data.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {

        return preferences.value.getBoolean(name, defaultValue)
    }

    /**
     * edit applies the change asynchronously by default, so the disk write may finish after this
     * returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.value.edit { putBoolean(name, value) }
}
