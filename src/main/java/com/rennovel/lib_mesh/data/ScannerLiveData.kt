package com.rennovel.lib_mesh.data

import android.bluetooth.le.ScanResult
import androidx.lifecycle.LiveData

/** Scan results: [devices] one per address; [updatedDeviceIndex] is the changed row, null when the list changed. */
class ScannerLiveData : LiveData<ScannerLiveData>() {
    val devices = mutableListOf<ExtendedBluetoothDevice>()
    var updatedDeviceIndex: Int? = null
        private set

    fun deviceDiscovered(result: ScanResult) {
        val index = devices.indexOfFirst { it.address == result.device.address }
        if (index < 0) devices.add(ExtendedBluetoothDevice(result)) else devices[index].scanResult = result
        updatedDeviceIndex = index.takeIf { it >= 0 }
        value = this
    }

    fun clear() {
        devices.clear()
        updatedDeviceIndex = null
        value = this
    }
}
