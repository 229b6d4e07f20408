/*
 * Holds a scene's name, drawable and on state; a null name reads as empty.
 */
package com.rennovel.lighting.data

class ColorScene(private val rawName: String?, val drawableRes: Int, var isOn: Boolean = false) {
    val name: String
        get() = rawName ?: ""
}
