package com.rennovel.lib_mesh.utils

import android.bluetooth.BluetoothAdapter

object Utils {
    /** Whether the phone has Bluetooth and it is on. */
    @Suppress("DEPRECATION")
    fun isBleEnabled() = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
