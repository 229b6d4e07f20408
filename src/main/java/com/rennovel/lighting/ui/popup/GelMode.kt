package com.rennovel.lighting.ui.popup

/** Gel bean */
data class GelMode(val name: String, val drawable: Int)
