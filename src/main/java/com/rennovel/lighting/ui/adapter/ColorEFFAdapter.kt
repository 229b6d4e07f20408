/*
 * Shows color effect scenes as icon buttons whose background reflects whether each effect is on.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lighting.R
import com.rennovel.lighting.data.ColorScene

class ColorEFFAdapter(layoutResId: Int, data: MutableList<ColorScene>) :
    BaseQuickAdapter<ColorScene, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ColorScene) {
        // Picks a color resource, which getColor below turns into the actual color value.
        val bgColor = if (item.isOn) R.color.eff_on else R.color.eff_off
        holder
            .setImageResource(R.id.ib_scene, item.drawableRes)
            .setText(R.id.tv_scene_name, item.name)
            .setBackgroundColor(R.id.ib_scene, context.getColor(bgColor))
    }
}
