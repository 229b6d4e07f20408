/*
 * Backs a connect screen. It scans for devices advertising the mesh proxy service and exposes the
 * scan results, the known nodes, the stored MAC map and the repository's FSCCMD. It connects to a
 * chosen device through the device repository, passing true as the second argument.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.ViewModel

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.ScannerRepository
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import com.rennovel.lighting.data.repository.DeviceRepository

import javax.inject.Inject

class ConnectViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val scannerRepository: ScannerRepository,
    private val macsRepository: ConnectedMacsRepository
) : ViewModel() {
    val scanResult = scannerRepository.scannerResults

    val nodes = deviceRepository.nodes

    val fsccmd = deviceRepository.FSCCMD

    fun isConnectedToProxy() = deviceRepository.isConnectedToProxy()

    val macMap = macsRepository.macMap

    fun stopScan(){
        scannerRepository.stopScan()
    }

    fun connect(device: ExtendedBluetoothDevice) {
        deviceRepository.connectDevice(device, true)
    }

    fun clearScanData(){
        scannerRepository.clearScanData()
    }

    fun startScan(){
        scannerRepository.startScan(ScannerRepository.MESH_PROXY_UUID,true)
    }

    /**
     * Returns the repository's node list as it stands at call time, not an observable value.
     */
    fun getNetworkNodes(): List<ProvisionedMeshNode> {
        return deviceRepository.meshNetworkNodes
    }
}
