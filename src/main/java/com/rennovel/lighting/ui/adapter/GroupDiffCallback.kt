/*
 * Lets a list adapter's DiffUtil match groups across updates by address and decide from equals
 * whether a matched row needs rebinding.
 */
package com.rennovel.lighting.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.feasycom.feasymesh.library.Group

/**
 * Groups are identified by their address.
 */
class GroupDiffCallback : DiffUtil.ItemCallback<Group>() {
    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        return oldItem.address == newItem.address
    }

    /**
     * Groups with the same address but unequal values are rebound in place instead of being
     * removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
        return oldItem == newItem
    }
}
