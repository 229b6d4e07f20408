/*
 * A string property delegate backed by one SharedPreferences key. The preferences are lazy, so
 * they are first fetched on the first read or write. A missing key reads as defaultValue.
 */
package com.rennovel.lighting.data.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {

        return preferences.value.getString(name, defaultValue) ?: defaultValue
    }

    /**
     * edit without commit = true applies asynchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        preferences.value.edit { putString(name, value) }
}
