/*
 * Lists provisioned mesh nodes, showing each name without the "SWIT-" prefix and its unicast
 * address in hex, and reports taps on a row's content by adapter position. The light icon comes
 * from lightStatus, looked up by unicast address when a row binds, so a change to that map shows
 * only after the row is rebound.
 */
package com.rennovel.lighting.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.feasycom.feasymesh.library.utils.MeshAddress
import com.feasycom.feasymesh.library.utils.MeshParserUtils
import com.rennovel.lighting.R

class GroupDeviceAdapter(private val lightStatus:Map<Int,Boolean>) : BaseQuickAdapter<ProvisionedMeshNode, BaseViewHolder>(R.layout.list_item_group_device,null) {
    private var itemClickListener:((Int) -> Unit)? = null
    init {
        setDiffCallback(NodeDiffCallback())
    }
    fun setItemClick(listener: ((Int) -> Unit)?){
        itemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ProvisionedMeshNode) {
        val nodeName = item.nodeName
        holder.setText(R.id.tv_name,nodeName.replace("SWIT-",""))
            .setText(R.id.tv_node_address,MeshParserUtils.bytesToHex(MeshAddress.addressIntToBytes(item.getUnicastAddress()), false))
        holder.getView<View>(R.id.content).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                itemClickListener?.invoke(holder.bindingAdapterPosition)
            }

        })
        // A node missing from the map is shown as off.
        val state = lightStatus[item.unicastAddress]
        holder.setImageResource(R.id.ib_toggle,if(state!=null&&state) R.drawable.ic_light_on else R.drawable.ic_light_off)
    }
}
