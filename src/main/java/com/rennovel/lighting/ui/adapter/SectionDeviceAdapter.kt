/*
 * Renders GroupDeviceSection items as group headers and device rows. Each item's obj is checked by
 * type: a MyGroup fills the header text and a ProvisionedMeshNode fills the row name.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup

class SectionDeviceAdapter(sectionHeadResId: Int,layoutResId: Int, data: MutableList<GroupDeviceSection>) :
    BaseSectionQuickAdapter<GroupDeviceSection,BaseViewHolder>(sectionHeadResId = sectionHeadResId, layoutResId = layoutResId, data = data) {

    override fun convertHeader(helper: BaseViewHolder, item: GroupDeviceSection) {
        val obj = item.obj
        if (obj is MyGroup){
            val index = obj.index
            // The group index is zero-based, so index 0 shows as group 1. A header whose obj is
            // not a MyGroup keeps whatever text its view already had.
            helper.setText(R.id.tv_section_header,context.getString(R.string.group_name,index+1))
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupDeviceSection) {
        val obj = item.obj
        // Items of any other type leave the content text unchanged.
        if (obj is ProvisionedMeshNode){
            val nodeName = obj.nodeName
            holder.setText(R.id.tv_section_content,nodeName)
        }
    }
}
