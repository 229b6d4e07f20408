package com.rennovel.lib_mesh.data

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import com.rennovel.lib_mesh.ScannerRepository
import java.nio.ByteBuffer
import java.util.UUID

/** A scanned light; [scanResult] is its latest advertisement. */
class ExtendedBluetoothDevice(var scanResult: ScanResult) {
    val device: BluetoothDevice get() = scanResult.device
    val address: String get() = device.address
    val name: String get() = scanResult.scanRecord?.deviceName ?: device.name ?: ""

    /**
     * Device UUID of an unprovisioned light: the first 16 bytes of its mesh provisioning service data
     * (a UUID made from its address when it advertises none).
     */
    val deviceUuid: UUID
        get() = scanResult.scanRecord?.getServiceData(ParcelUuid(ScannerRepository.MESH_PROVISIONING_UUID))
            ?.takeIf { it.size >= 16 }?.let { ByteBuffer.wrap(it).run { UUID(long, long) } }
            ?: UUID.nameUUIDFromBytes(address.toByteArray())
}
