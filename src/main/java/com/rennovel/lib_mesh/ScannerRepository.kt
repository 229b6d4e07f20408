/*
 * Runs one low-latency BLE scan at a time, filtered on a single service UUID, and feeds every
 * result into scannerResults. startScan records the UUID in scanUuid and stopScan clears it. The
 * Bluetooth-state receiver reads that field: it wipes the results when the adapter turns off, and
 * when it turns on it restarts with the same UUID and keeps the results. The receiver acts only
 * between registerBroadcastReceivers and unregisterBroadcastReceivers.
 */
package com.rennovel.lib_mesh

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.ParcelUuid
import com.rennovel.lib_mesh.data.ScannerLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bluetooth LE scan for lights advertising a mesh service; results, one per address, in
 * [scannerResults]. A scan stopped by Bluetooth going off starts again when it comes back on.
 */
@Singleton
class ScannerRepository @Inject constructor(@param:ApplicationContext private val context: Context) {
    val scannerResults = ScannerLiveData()

    /** Service UUID of the running scan. */
    private var scanUuid: UUID? = null
    private var receiverRegistered = false

    /**
     * Looked up on every access; when no adapter or scanner is available it is null and the scan
     * calls below do nothing.
     */
    private val scanner get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.bluetoothLeScanner

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) = scannerResults.deviceDiscovered(result)
    }

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                // scanUuid is null after stopScan, so a scan the caller stopped is not restarted
                // here.
                BluetoothAdapter.STATE_ON -> scanUuid?.let { startScan(it, true) }
                BluetoothAdapter.STATE_OFF -> clearScanData()
            }
        }
    }

    /** Scans for devices advertising [uuid]; found devices are kept if [keepResults], else cleared first. */
    fun startScan(uuid: UUID, keepResults: Boolean) {
        if (!keepResults) clearScanData()
        // stopScan clears scanUuid, so the new UUID must be stored after this call, not before.
        stopScan()
        scanUuid = uuid
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(uuid)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner?.startScan(listOf(filter), settings, scanCallback)
    }

    fun stopScan() {
        scanUuid = null
        scanner?.stopScan(scanCallback)
    }

    fun clearScanData() = scannerResults.clear()

    fun registerBroadcastReceivers() {
        // The flag keeps a second call from registering the receiver twice and an unmatched
        // unregister from throwing.
        if (receiverRegistered) return
        context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        receiverRegistered = true
    }

    fun unregisterBroadcastReceivers() {
        if (!receiverRegistered) return
        context.unregisterReceiver(stateReceiver)
        receiverRegistered = false
    }

    companion object {
        val MESH_PROVISIONING_UUID: UUID = uuid16(0x1827)
        val MESH_PROXY_UUID: UUID = uuid16(0x1828)
    }
}
