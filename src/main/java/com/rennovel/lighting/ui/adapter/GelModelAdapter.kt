/*
 * Binds each GelMode to a list row, showing its drawable in the image view and its name in the
 * text view, with no click handling of its own.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lighting.R
import com.rennovel.lighting.ui.popup.GelMode

class GelModelAdapter(layoutResId: Int, data: MutableList<GelMode>) : BaseQuickAdapter<GelMode, BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: GelMode) {
        holder.setImageResource(R.id.iv_gel_mode,item.drawable)
            .setText(R.id.tv_gel_mode_name,item.name)
    }
}
