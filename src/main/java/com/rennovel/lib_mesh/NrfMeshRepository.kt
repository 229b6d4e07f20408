package com.rennovel.lib_mesh

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.MeshManagerApi
import com.feasycom.feasymesh.library.MeshManagerCallbacks
import com.feasycom.feasymesh.library.MeshNetwork
import com.feasycom.feasymesh.library.provisionerstates.ProvisioningState
import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode
import com.feasycom.feasymesh.library.transport.MeshMessage
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.feasycom.feasymesh.library.transport.VendorModelMessageStatus
import com.rennovel.lib_mesh.data.DeviceConnectedEvent
import com.rennovel.lib_mesh.data.DeviceDisconnectedEvent
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lib_mesh.data.ProvisionerStates
import com.rennovel.lib_mesh.data.ProvisioningStatusLiveData
import com.rennovel.lib_mesh.data.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

/**
 * The app's single mesh state. PDUs that [meshManagerApi] creates go out through [bleMeshManager],
 * and what the light sends back goes to [meshManagerApi]; the results are kept in LiveData.
 */
class NrfMeshRepository(
    context: Context,
    val meshManagerApi: MeshManagerApi,
    private val bleMeshManager: BleMeshManager
) : MeshManagerCallbacks, BleMeshManager.Callbacks {
    val meshNetworkLiveData = MeshNetworkLiveData()
    val nodes = MutableLiveData<List<ProvisionedMeshNode>>()
    val groups = MutableLiveData<List<Group>>()

    /** The text (parameters as UTF-8) of the last vendor message a light sent. */
    val FSCCMD001 = MutableLiveData<String>()

    /** The last message a light sent, handed on once. */
    val meshMessageLiveData = SingleLiveEvent<MeshMessage>()

    /** Emits when a link's notifications are on and PDUs can be sent. */
    val isDeviceReady = MutableLiveData<Void?>()
    val isConnectedToProxy = MutableLiveData<Boolean>()

    /** The light being provisioned, once its capabilities are known. */
    val unprovisionedMeshNode = MutableLiveData<UnprovisionedMeshNode>()
    val provisioningState = ProvisioningStatusLiveData()

    /** MAC address of the proxy light linked, if any. */
    private var proxyAddress: String? = null

    init {
        bleMeshManager.callbacks = this
        meshManagerApi.setMeshManagerCallbacks(this)
    }

    /** Links to the light; one not yet in the network ([connectToNetwork] false) will be named after its advertised name. */
    fun connect(device: ExtendedBluetoothDevice, connectToNetwork: Boolean) {
        if (!connectToNetwork) meshNetworkLiveData.nodeName = device.name
        bleMeshManager.connect(device.device)
    }

    fun connect(device: BluetoothDevice) = bleMeshManager.connect(device)

    fun disconnect() = bleMeshManager.disconnect()

    /** Asks the linked unprovisioned light for its capabilities (then [unprovisionedMeshNode] emits). */
    fun identifyNode(device: ExtendedBluetoothDevice) = meshManagerApi.identifyNode(device.deviceUuid)

    fun clearProvisioningLiveData() {
        unprovisionedMeshNode.value = null
        provisioningState.clear()
    }

    override fun onNetworkUpdated(network: MeshNetwork) {
        meshNetworkLiveData.loadNetwork(network)
        // Groups first: the nodes' observers read the groups to label each node.
        groups.postValue(ArrayList(network.groups))
        nodes.postValue(ArrayList(network.nodes))
    }

    override fun onMeshPduCreated(pdu: ByteArray) = bleMeshManager.sendPdu(pdu)

    override fun onMeshMessageReceived(src: Int, message: MeshMessage) {
        meshMessageLiveData.postValue(message)
        if (message is VendorModelMessageStatus) FSCCMD001.postValue(String(message.parameters))
    }

    override fun onProvisioningStateChanged(node: UnprovisionedMeshNode, state: ProvisioningState) {
        if (state == ProvisioningState.PROVISIONING_CAPABILITIES) unprovisionedMeshNode.postValue(node)
        provisioningState.onMeshNodeStateUpdated(ProvisionerStates.valueOf(state.name))
    }

    override fun onDeviceReady(device: BluetoothDevice, proxy: Boolean) {
        isDeviceReady.postValue(null)
        if (!proxy) return
        proxyAddress = device.address
        isConnectedToProxy.postValue(true)
        // Sticky until the link drops, so a screen that starts later still learns which light is linked.
        EventBus.getDefault().postSticky(DeviceConnectedEvent(device.address))
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        if (proxyAddress != device.address) return
        proxyAddress = null
        isConnectedToProxy.postValue(false)
        EventBus.getDefault().removeStickyEvent(DeviceConnectedEvent::class.java)
        EventBus.getDefault().post(DeviceDisconnectedEvent(device.address))
    }

    override fun onDataReceived(data: ByteArray) = meshManagerApi.handleNotifications(data)
}
