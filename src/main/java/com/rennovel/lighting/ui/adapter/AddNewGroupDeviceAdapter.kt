/*
 * Lists mesh nodes that can be picked for a group. Tapping a row toggles its checked flag on the
 * item, unless the view model says the node is already in the group, in which case a toast is
 * shown.
 */
package com.rennovel.lighting.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lighting.R
import com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel

class AddNewGroupDeviceAdapter(private val viewModel: AddDeviceToGroupViewModel) :
    BaseQuickAdapter<NewDevice, BaseViewHolder>(
        R.layout.list_item_new_group_device
    ) {
    /**
     * Each bind sets a new click listener, so a recycled holder always acts on the item it
     * currently shows.
     */
    override fun convert(holder: BaseViewHolder, item: NewDevice) {
        val name = item.device.nodeName
        holder
            .setText(R.id.tv_name, name.replace("SWIT-", ""))
            .setImageResource(R.id.iv_toggle, R.drawable.ic_small_light_on)

        val cbDevice = holder.getView<CheckBox>(R.id.cb_device)
        val content = holder.getView<View>(R.id.content)
        // The checkbox only mirrors item.isChecked. The selection state lives on the item, not in
        // the view.
        cbDevice.isChecked = item.isChecked
        content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Nodes already in the group can never be checked; the tap returns before the flag
                // changes.
                if (viewModel.nodeIsInGroup(item.device)) {
                    Toast.makeText(context, R.string.tip_add_group_repeated, Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                item.isChecked = !item.isChecked
                // The row is redrawn so the checkbox shows the flipped flag.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        })
    }

}
