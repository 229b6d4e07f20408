/*
 * Wraps an item for a sectioned list; it is a header exactly when obj is a MyGroup.
 */
package com.rennovel.lighting.data

import com.chad.library.adapter.base.entity.SectionEntity

class GroupDeviceSection(val obj :Any?) :SectionEntity {
    var isLock = false
    var modeIndex = -1
    /**
     * Clamped to 0..100: 150 stores 100f, and -5 stores 0f.
     */
    var position = 0f
        set(value) {
            field = when {
                value < 0 -> 0f
                value > 100 -> 100f
                else -> value
            }
        }

    override val isHeader: Boolean get() {
        return obj is MyGroup
    }
    override val itemType: Int get() {
        return if (isHeader) SectionEntity.HEADER_TYPE else SectionEntity.NORMAL_TYPE
    }
}
