/*
 * Pairs a provisioned mesh node with a mutable checked flag for selection.
 */
package com.rennovel.lighting.ui.adapter

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode

data class NewDevice(
  val device : ProvisionedMeshNode,
  var isChecked : Boolean
)
