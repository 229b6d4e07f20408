/*
 * Pairs a provisioned mesh node with the groups shown for it on home rows.
 */
package com.rennovel.lighting.ui.adapter

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.data.MyGroup

data class HomeNode(
  val node: ProvisionedMeshNode,
  val groups: List<MyGroup>
)
