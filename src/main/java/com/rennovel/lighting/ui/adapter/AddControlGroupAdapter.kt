/*
 * Lists mesh groups to add a control for, each row showing its group number and a count of lights.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lighting.R
import com.rennovel.lighting.data.MyGroup

class AddControlGroupAdapter(private val meshNetwork: MeshNetworkLiveData?) :
    BaseQuickAdapter<MyGroup, BaseViewHolder>(
        R.layout.list_item_add_light_control
    ) {

    override fun convert(holder: BaseViewHolder, item: MyGroup) {
        // The count falls back to 0 when the network wrapper, its network or the model list is
        // null.
        val count = meshNetwork?.meshNetwork?.getModels(item.group)?.size ?: 0
        // Labels come from the row position plus one, not from the group itself, so the first row
        // reads as group 1 even if its address differs.
        holder
            .setText(R.id.tv_light_name, context.getString(R.string.group_name_first, holder.bindingAdapterPosition + 1))
            .setText(R.id.tv_name, context.getString(R.string.group_name, holder.bindingAdapterPosition + 1))
            .setImageResource(R.id.iv_toggle, R.drawable.ic_small_light_on)
            .setText(R.id.tv_device_count, context.getString(R.string.lights_number, count))
    }

}
