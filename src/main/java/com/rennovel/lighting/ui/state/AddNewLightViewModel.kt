/*
 * Drives adding a light: scan for devices advertising the mesh provisioning service, connect to
 * one, provision its unprovisioned node and record the node UUID with the device MAC. Scanning
 * starts at construction only if Bluetooth is enabled; findNewDevices restarts it and onCleared
 * stops it. One handler holds both the delayed scan restart and the delayed connect, so clearing
 * it cancels either. connect sets device and startProvisioning sets node, and saveMac needs both.
 */
package com.rennovel.lighting.ui.state

import android.bluetooth.BluetoothDevice
import android.os.Handler

import androidx.lifecycle.ViewModel

import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode
import com.rennovel.lib_mesh.ScannerRepository
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lib_mesh.utils.Utils
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import com.rennovel.lighting.data.repository.ConnectedMac
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository

import javax.inject.Inject

class AddNewLightViewModel @Inject constructor(
    private val scannerManager: ScannerRepository,
    private val deviceRepository: DeviceRepository,
    private val macsRepository: ConnectedMacsRepository,
    private val storage: SharedPreferenceStorage,
    private val dataRepository: DataRepository,
    private val connectMacs: ConnectedMacsRepository
) : ViewModel() {
    val scanResult = scannerManager.scannerResults

    /**
     * Set by connect; identityNode, connectDirect and saveMac read it.
     */
    var device: ExtendedBluetoothDevice? = null
    var node: UnprovisionedMeshNode? = null
    private var count = 0
    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so the view
     * model must be created on a thread that has one.
     */
    private val handler = Handler()
    private val countResetHandler = Handler()

    init {
        if (Utils.isBleEnabled()) {
            scannerManager.registerBroadcastReceivers()
            scannerManager.startScan(ScannerRepository.MESH_PROVISIONING_UUID,false)
        }
    }

    /**
     * Restarts the scan: stop and unregister now, then register and scan again after 800 ms. A new
     * call cancels the pending restart (and a pending connect), so rapid taps restart only once.
     * count resets to 0 15 s after the last call.
     */
    fun findNewDevices() {
        count++
        countResetHandler.removeCallbacksAndMessages(null)
        countResetHandler.postDelayed(object : Runnable {
            override fun run() {
                count = 0
            }
        }, 15000)
        scannerManager.stopScan()
        scannerManager.unregisterBroadcastReceivers()
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                scannerManager.registerBroadcastReceivers()
                scannerManager.startScan(ScannerRepository.MESH_PROVISIONING_UUID,false)
            }
        }, 800)
    }

    /**
     * Re-read from the repository on every access, like the other get() properties here.
     */
    val isConnected get() = deviceRepository.isDeviceReady()

    fun unProvisionedMeshNode() = deviceRepository.unprovisionedMeshNode()

    /**
     * Does nothing until connect has chosen a device.
     */
    fun identityNode() {
        device?.let {
            deviceRepository.identifyNode(it)
        }
    }

    val networkLiveData get() = deviceRepository.meshNetworkLiveData

    /**
     * Kept so saveMac can later read the node's UUID.
     */
    fun startProvisioning(node: UnprovisionedMeshNode) {
        this.node = node
        deviceRepository.startProvisioning(node)
    }

    val provisioningStatus get() = deviceRepository.getProvisioningStatus()

    /**
     * Stops scanning and drops any current link, then connects 2 s later, unless the screen goes
     * away first.
     */
    fun connect(item: ExtendedBluetoothDevice) {
        scannerManager.stopScan()
        deviceRepository.disconnect()
        device = item
        handler.postDelayed({
            deviceRepository.connectDevice(item)
        }, 2000)
    }

    fun connectDirect(device: BluetoothDevice) {
        this.device?.let {
            // Connects only when the address matches the device chosen in connect and is already
            // among the stored MAC values; otherwise nothing happens.
            if (it.address == device.address && connectMacs.macMap.values.contains(device.address)) {
                deviceRepository.connectDevice(device)
            }
        }
    }

    /**
     * Throws if node or device is null, so call it only after both startProvisioning and connect.
     */
    fun saveMac() {
        macsRepository.addMac(
            ConnectedMac(
                node!!.deviceUuid.toString(),
                device!!.address
            )
        )
    }

    fun disconnect() {
        deviceRepository.disconnect()
    }

    /**
     * Drops a pending scan restart or connect, stops scanning, unregisters receivers and clears
     * provisioning state when the screen goes away.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        scannerManager.stopScan()
        scannerManager.unregisterBroadcastReceivers()
        deviceRepository.clearProvisioning()
    }
}
