/*
 * Lists Bluetooth devices found during a scan, showing a trimmed name and the MAC address.
 */
package com.rennovel.lighting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lighting.R

/**
 * The given list becomes the adapter's data, so changes made through devices show up after the
 * list is refreshed.
 */
class AddNewDeviceAdapter(val devices: MutableList<ExtendedBluetoothDevice>) :
    BaseQuickAdapter<ExtendedBluetoothDevice, BaseViewHolder>(
        R.layout.list_item_new_device,
        devices
    ) {

    override fun convert(holder: BaseViewHolder, item: ExtendedBluetoothDevice) {
        val bluetoothDevice = item.device
        val name = item.name
        // Every "SWIT-" in the name is removed, so "SWIT-A1" shows as "A1".
        holder
            .setText(R.id.tv_name, name.replace("SWIT-", ""))
            .setText(R.id.tv_device_count, bluetoothDevice.address)
    }
}
