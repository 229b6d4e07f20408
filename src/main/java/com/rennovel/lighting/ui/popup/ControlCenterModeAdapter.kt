/*
 * Binds strings to rows of the layout passed in, putting each string into the row's tv_mode text;
 * the adapter keeps its own mutable copy of the list.
 */
package com.rennovel.lighting.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lighting.R

/**
 * One row per control mode name.
 */
class ControlCenterModeAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_mode, item)
    }
}
