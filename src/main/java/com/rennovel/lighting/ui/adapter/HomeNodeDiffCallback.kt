/*
 * Matches home list entries by the unicast address of their node and rebinds a matched entry when
 * equals reports a difference.
 */
package com.rennovel.lighting.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class HomeNodeDiffCallback : DiffUtil.ItemCallback<HomeNode>() {
    /**
     * Two entries for the same node count as one item, even if other parts of HomeNode differ.
     */
    override fun areItemsTheSame(oldItem: HomeNode, newItem: HomeNode): Boolean {
        return oldItem.node.unicastAddress == newItem.node.unicastAddress
    }

    /**
     * Runs only for pairs that passed areItemsTheSame, and decides whether that row is rebound.
     */
    override fun areContentsTheSame(oldItem: HomeNode, newItem: HomeNode): Boolean {
        return oldItem == newItem
    }
}
