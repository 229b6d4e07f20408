/*
 * Room entity that stores one saved light setting per row. Its key is the pair of type and index,
 * so one type can hold many presets, each with a unique index.
 */
package com.rennovel.lighting.data

import androidx.room.Entity

@Entity(tableName = DbConstant.DB_TABLE_NAME_PRESETS, primaryKeys = ["type", "index"])
data class Presets(var type:String = "",
                   var index: Int = 0,
                   val colorTemperature: Float = 0.00f,
                   val intensity: Float = 0.00f,
                   val greenMagenta: Float = 0.00f,
                   val hue: Float = 0.00f,
                   val saturation: Float = 0.00f,
                   val red: Float = 0.00f,
                   val green: Float = 0.00f,
                   val blue: Float = 0.00f,
                   val x:Int = 0,
                   val y:Int = 0,
                   val color:Int = 0,
                   val cieMode:Int = 0)
