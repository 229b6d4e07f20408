package com.rennovel.lighting

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.NrfMeshRepository
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lighting.data.repository.ConnectedMac
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import java.nio.ByteBuffer
import java.util.UUID
import javax.inject.Provider

/** Test support: the app's own singletons, and a light played through Robolectric's Bluetooth shadows. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles until [done] holds, for at most 2 s: database work and some list diffs run off the main thread. */
fun until(done: () -> Boolean) {
    repeat(200) { idle(); if (done()) return; Thread.sleep(10) }
    throw AssertionError("timed out")
}

val app get() = RuntimeEnvironment.getApplication() as App

/** A singleton of the app's graph, by the name of its provider in the component. */
@Suppress("UNCHECKED_CAST")
fun <T> singleton(provider: String): T {
    val component = app.generatedComponent()
    val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
    return (field.get(component) as Provider<T>).get()
}

val meshRepository get() = singleton<NrfMeshRepository>("provideMeshRepositoryProvider")

fun uuid16(id: Int): UUID = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(id))

class Light(val mac: String, val name: String, val uuid: UUID = UUID.nameUUIDFromBytes(mac.toByteArray())) {
    private val manager = app.getSystemService(BluetoothManager::class.java)
    val device = manager.adapter.getRemoteDevice(mac)

    /** Advertises the mesh provisioning (0x1827) or proxy (0x1828) service with its name. */
    fun advertise(service: Int): ScanResult {
        val id = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
        val record = byteArrayOf(2, 1, 6, 3, 3, service.toByte(), 0x18, 21, 0x16, service.toByte(), 0x18) + id +
            byteArrayOf(0, 0, (name.length + 1).toByte(), 9) + name.toByteArray()
        val parsed = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, record) as ScanRecord
        return ScanResult(device, parsed, -50, 0).also { shadowOf(manager.adapter.bluetoothLeScanner).addScanResult(it) }
    }

    val gatt: BluetoothGatt get() = shadowOf(device).bluetoothGatts.last()
    val shadowGatt: ShadowBluetoothGatt get() = shadowOf(gatt)

    /** Answers the app's latest connection attempt with the provisioning or proxy service. */
    fun acceptConnection(proxy: Boolean) {
        val (service, dataIn, dataOut) = if (proxy) Triple(0x1828, 0x2ADD, 0x2ADE) else Triple(0x1827, 0x2ADB, 0x2ADC)
        shadowGatt.addDiscoverableService(BluetoothGattService(uuid16(service), 0).apply {
            addCharacteristic(BluetoothGattCharacteristic(uuid16(dataIn), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0))
            addCharacteristic(BluetoothGattCharacteristic(uuid16(dataOut), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
                .apply { addDescriptor(BluetoothGattDescriptor(uuid16(0x2902), 0)) })
        })
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()
    }

    fun disconnect() {
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        idle()
    }

    /** The last PDU the app wrote to this light. */
    val written: ByteArray? get() = shadowGatt.latestWrittenBytes

    /**
     * Joins the network as the add-new-lights screen does it (connect, identify, provision, store the
     * MAC), then links as proxy. Returns the node.
     */
    fun provision(repository: NrfMeshRepository = meshRepository): ProvisionedMeshNode {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val scanned = ExtendedBluetoothDevice(advertise(0x1827))
        repository.connect(scanned, false)
        acceptConnection(proxy = false)
        repository.identifyNode(scanned); idle()
        val node = repository.unprovisionedMeshNode.value!!
        val network = repository.meshNetworkLiveData.meshNetwork
        network.assignUnicastAddress(network.nextAvailableUnicastAddress(1, network.selectedProvisioner))
        node.nodeName = name
        repository.meshManagerApi.startProvisioning(node); idle()
        singleton<ConnectedMacsRepository>("connectedMacsRepositoryProvider").addMac(ConnectedMac(uuid.toString(), mac))
        repository.clearProvisioningLiveData()
        repository.connect(device)
        acceptConnection(proxy = true)
        return repository.nodes.value!!.first { it.uuid == uuid.toString() }
    }
}
