/*
 * Shows gel presets as cards colored for the current color temperature, with a stroke on the
 * selected one.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GelScene
import com.rennovel.lighting.util.DisplayUtils

class ColorGelAdapter(layoutResId: Int, data: MutableList<GelScene>) :
    BaseQuickAdapter<GelScene, BaseViewHolder>(layoutResId, data) {

    /**
     * Public, so it can be set without a redraw; setSelectBean sets it and redraws.
     */
    var selectItem: GelScene? = null
    /**
     * Starts at 3200K. setColorTempMode then redraws every card so all swatches switch together.
     */
    private var is3200K = true
    fun setColorTempMode(is3200K: Boolean) {
        this.is3200K = is3200K
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GelScene) {
        val cardView = holder.getView<MaterialCardView>(R.id.card_content)
        holder
            .setText(R.id.tv_scene_name, item.title)
            .setText(R.id.tv_scene_description, item.number)
            .setBackgroundColor(
                R.id.view_bg, if (is3200K) item.color3200 else item.color5600
            )
            .setImageResource(
                R.id.iv_favorite, if (item.isFavorite) R.drawable.ic_gel_favorite
                else R.drawable.ic_gel_star
            )

        // A card counts as selected only when both its title and its isRosco flag match the
        // selected item, so a title match alone is not enough.
        if (selectItem != null && selectItem?.title == item.title) {
            if (selectItem!!.isRosco == item.isRosco) {
                cardView.strokeWidth = DisplayUtils.dp2px(context, 2f)
                return
            }
        }
        // Reset for every other card, because recycled holders may still carry the stroke from an
        // earlier bind.
        cardView.strokeWidth = 0
    }

    fun setSelectBean(item: GelScene) {
        selectItem = item
        // A full redraw clears the stroke from the card that was selected before.
        notifyDataSetChanged()
    }
}
