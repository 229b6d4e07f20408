/*
 * Holds one gel entry: its title and number, its colors at two temperatures, its index and its
 * favorite and selected flags.
 */
package com.rennovel.lighting.data

data class GelScene(
    val title: String,
    val number: String,
    var color3200: Int = 0,  // 3200K下的颜色
    var color5600: Int = 0,  // 5600K下的颜色
    val gelIndex: Int,       // 颜色标识
    val isRosco: Boolean = true, // 默认使用Rosco供应商
    var isFavorite: Boolean = false, // 是否为收藏状态
    var isSelected: Boolean = false // 是否为选中状态
)
