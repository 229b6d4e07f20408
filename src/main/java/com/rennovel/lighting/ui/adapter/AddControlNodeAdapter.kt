/*
 * Lists provisioned mesh nodes for adding a light control, showing each node's name and its
 * unicast address in hex.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.feasycom.feasymesh.library.utils.MeshAddress
import com.feasycom.feasymesh.library.utils.MeshParserUtils
import com.rennovel.lighting.R
import com.rennovel.lighting.ui.dialog.EditDeviceNameDialogFragment

class AddControlNodeAdapter() :
    BaseQuickAdapter<ProvisionedMeshNode, BaseViewHolder>(
        R.layout.list_item_add_light_control
    ) {

    /**
     * Rows are filled only from the node itself; the adapter holds no state of its own.
     */
    override fun convert(holder: BaseViewHolder, item: ProvisionedMeshNode) {
        val nodeName = item.nodeName
        // The short label takes the last part of what getNumberBean returns for the node name, and
        // the count field is reused to show the address. The address int is turned into bytes,
        // then into a hex string.
        holder
            .setText(R.id.tv_light_name, EditDeviceNameDialogFragment.getNumberBean(nodeName).last)
            .setText(R.id.tv_name, item.nodeName)
            .setText(
                R.id.tv_device_count,
                MeshParserUtils.bytesToHex(
                    MeshAddress.addressIntToBytes(item.unicastAddress), false
                )
            )
            .setImageResource(R.id.iv_toggle, R.drawable.ic_small_light_on)
            .setBackgroundResource(R.id.tv_light_name, R.drawable.bg_device)
    }
}
