/*
 * Keeps the presets table name as a compile-time constant.
 */
package com.rennovel.lighting.data

object DbConstant {
    const val DB_TABLE_NAME_PRESETS = "presets"
}
