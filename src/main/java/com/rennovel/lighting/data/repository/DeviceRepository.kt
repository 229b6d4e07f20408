package com.rennovel.lighting.data.repository

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import com.feasycom.feasymesh.library.MeshNetwork
import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.NrfMeshRepository
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lib_mesh.data.ProvisioningStatusLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Thin singleton wrapper over NrfMeshRepository; each call forwards to the same shared mesh state.
 */
@Singleton
class DeviceRepository @Inject constructor(
    private val meshRepository: NrfMeshRepository
) {

    val nodes: LiveData<List<ProvisionedMeshNode>>
        get() = meshRepository.nodes

    /**
     * Exposes FSCCMD001 under a shorter name.
     */
    val FSCCMD: LiveData<String>
        get() = meshRepository.FSCCMD001

    //缓存灯开启状态
    val lightStatusMap = hashMapOf<Int, Boolean>()

    //缓存分组灯的开启状态
    val groupLightStatusMap = hashMapOf<Int, Boolean>()

    /**
     * 断开连接
     */
    fun disconnect() {
        meshRepository.disconnect()
    }

    /**
     * 拿到属性值改变的结果
     */
    fun meshMessage() = meshRepository.meshMessageLiveData

    /**
     * Recomputed on every read; gives an empty list while no network is loaded.
     */
    val meshNetworkNodes: List<ProvisionedMeshNode>
        get() {
            val meshNetwork: MeshNetwork? =
                meshRepository.meshManagerApi.getMeshNetwork()
            return if (meshNetwork != null) {
                meshNetwork.nodes
            } else emptyList()
        }

    /**
     * connection, get services and models for provisioned nodes.
     */
    fun isDeviceReady(): LiveData<Void?> {
        // Carries no value; only the emission signals readiness.
        return meshRepository.isDeviceReady
    }

    /**
     * 连接状态
     */
    fun isConnectedToProxy(): LiveData<Boolean> {
        return meshRepository.isConnectedToProxy
    }

    /**
     * Notifies when a new Unprovisioned Mesh Node was identified.
     */
    fun unprovisionedMeshNode(): LiveData<UnprovisionedMeshNode> {
       return meshRepository.unprovisionedMeshNode
    }

    /**
     * Get the [MeshNetworkLiveData] LiveData object that holds the mesh network.
     *
     * @return [MeshNetworkLiveData] live data object.
     */
    val meshNetworkLiveData: MeshNetworkLiveData get() {
        return meshRepository.meshNetworkLiveData
    }

    /**
     * Identifies the given device.
     *
     * @param device [ExtendedBluetoothDevice] device to identify.
     */
    fun identifyNode(device: ExtendedBluetoothDevice) {
        meshRepository.identifyNode(device)
    }

    /**
     * Make connection to Device.
     *
     * @param device
     * @param connectToNetwork
     */
    fun connectDevice(device: ExtendedBluetoothDevice, connectToNetwork: Boolean =false) {
        // Defaults to not connecting to the network.
        meshRepository.connect(device, connectToNetwork)
    }

    /**
     * Make connection to Device.
     *
     * @param device
     */
    fun connectDevice(device: BluetoothDevice) {
        meshRepository.connect(device)
    }

    /**
     * Start provisioning the device with provisioning data.
     *
     * @param node [UnprovisionedMeshNode] unprovisioned mesh node.
     */
    fun startProvisioning(node: UnprovisionedMeshNode) {
        meshRepository.meshManagerApi.startProvisioning(node)
    }

    /**
     * Notifies of provisioning state. Other than provisionning events, device discovery still
     * continues.
     */
    fun getProvisioningStatus(): ProvisioningStatusLiveData {
        return meshRepository.provisioningState
    }

    /**
     * Deletes the node from the current [MeshNetwork].
     */
    fun deleteNode(node: ProvisionedMeshNode): Boolean {
        val meshNetworkLiveData = meshRepository.meshNetworkLiveData
        // Throws if the live data has no network; returns the result of deleteNode. This call
        // sends no ConfigNodeReset to the device.
        return meshNetworkLiveData.meshNetwork!!.deleteNode(node)
    }

    /**
     * Clears the provisioning liveing data state
     */
    fun clearProvisioning() {
        meshRepository.clearProvisioningLiveData();
    }
}
