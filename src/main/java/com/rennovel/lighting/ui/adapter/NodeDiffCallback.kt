package com.rennovel.lighting.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode

/**
 * A node is identified by its unicast address; a row is redrawn when its name changes.
 */
class NodeDiffCallback : DiffUtil.ItemCallback<ProvisionedMeshNode>() {
    override fun areItemsTheSame(oldItem: ProvisionedMeshNode, newItem: ProvisionedMeshNode): Boolean {
        return oldItem.unicastAddress == newItem.unicastAddress
    }

    override fun areContentsTheSame(oldItem: ProvisionedMeshNode, newItem: ProvisionedMeshNode): Boolean {
        return oldItem.nodeName == newItem.nodeName
    }
}
