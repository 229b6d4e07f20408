/*
 * Holds a device MAC address and whether it is connected; equality compares both.
 */
package com.rennovel.lighting.ui.adapter

data class ConnectDeviceStatus(val mac: String, val isConnected: Boolean)
