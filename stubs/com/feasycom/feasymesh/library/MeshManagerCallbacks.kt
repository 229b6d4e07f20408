// Stand-in for the Feasycom Bluetooth mesh library (not served): what MeshManagerApi tells the mesh
// layer that registers with it.
package com.feasycom.feasymesh.library

import com.feasycom.feasymesh.library.provisionerstates.ProvisioningState
import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode
import com.feasycom.feasymesh.library.transport.MeshMessage

interface MeshManagerCallbacks {
    /** The network was loaded (told once on registration) or changed and saved. */
    fun onNetworkUpdated(network: MeshNetwork)

    /** A PDU to write to the linked light; returns whether it went out. */
    fun onMeshPduCreated(pdu: ByteArray): Boolean

    /** A message that a light (unicast address [src]) sent. */
    fun onMeshMessageReceived(src: Int, message: MeshMessage)

    fun onProvisioningStateChanged(node: UnprovisionedMeshNode, state: ProvisioningState)
}
