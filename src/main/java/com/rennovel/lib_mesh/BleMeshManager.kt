package com.rennovel.lib_mesh

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.rennovel.lib_mesh.ScannerRepository.Companion.MESH_PROVISIONING_UUID
import com.rennovel.lib_mesh.ScannerRepository.Companion.MESH_PROXY_UUID
import java.util.UUID

/** The full UUID of a 16-bit Bluetooth SIG UUID. */
internal fun uuid16(short: Int): UUID = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(short))

/**
 * The GATT link to one light: finds its mesh proxy (0x1828) or provisioning (0x1827) service,
 * enables notifications on the service's data-out characteristic and writes PDUs, one at a time,
 * to its data-in characteristic.
 */
class BleMeshManager(private val context: Context) : IBleManager {

    interface Callbacks {
        /** Notifications are on; [proxy] tells a proxy link (provisioned light) from a provisioning one. */
        fun onDeviceReady(device: BluetoothDevice, proxy: Boolean)
        fun onDeviceDisconnected(device: BluetoothDevice)
        fun onDataReceived(data: ByteArray)
    }

    var callbacks: Callbacks? = null
    private var gatt: BluetoothGatt? = null
    private var dataIn: BluetoothGattCharacteristic? = null
    private val queue = ArrayDeque<ByteArray>()
    private var writing = false

    /** Drops any current link and connects to [device]. */
    fun connect(device: BluetoothDevice) {
        disconnect()
        gatt = device.connectGatt(context, false, gattCallback)
    }

    fun disconnect() {
        val g = gatt ?: return
        gatt = null
        dataIn = null
        queue.clear()
        writing = false
        g.disconnect()
        g.close()
        callbacks?.onDeviceDisconnected(g.device)
    }

    /** Queues [pdu] for the light; false while no light is ready. */
    fun sendPdu(pdu: ByteArray): Boolean {
        if (dataIn == null) return false
        queue.addLast(pdu)
        writeNext()
        return true
    }

    @Suppress("DEPRECATION")
    private fun writeNext() {
        val characteristic = dataIn ?: return
        if (writing) return
        characteristic.value = queue.removeFirstOrNull() ?: return
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        writing = true
        // onCharacteristicWrite may come before this returns; no callback follows a refused write.
        if (gatt?.writeCharacteristic(characteristic) != true) writing = false
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (g !== gatt) return
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices()
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnect()
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            if (g !== gatt) return
            val service = g.getService(MESH_PROXY_UUID) ?: g.getService(MESH_PROVISIONING_UUID)
            val dataOut = service?.getCharacteristic(uuid16(if (service.uuid == MESH_PROXY_UUID) 0x2ADE else 0x2ADC))
            val cccd = dataOut?.getDescriptor(CCCD) ?: return disconnect()
            g.setCharacteristicNotification(dataOut, true)
            cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            g.writeDescriptor(cccd)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (g !== gatt || status != BluetoothGatt.GATT_SUCCESS) return
            val service = descriptor.characteristic.service
            val proxy = service.uuid == MESH_PROXY_UUID
            dataIn = service.getCharacteristic(uuid16(if (proxy) 0x2ADD else 0x2ADB))
            callbacks?.onDeviceReady(g.device, proxy)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (g !== gatt) return
            writing = false
            writeNext()
        }

        // Android 13 and later call this one, earlier versions the one below.
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            if (g === gatt) callbacks?.onDataReceived(value)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            if (g === gatt) callbacks?.onDataReceived(characteristic.value)
        }
    }

    private companion object {
        val CCCD = uuid16(0x2902)
    }
}
