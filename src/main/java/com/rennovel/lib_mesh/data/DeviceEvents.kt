package com.rennovel.lib_mesh.data

/** EventBus events: the proxy link to the light with this MAC address is up / down. */
class DeviceConnectedEvent(val mac: String)

class DeviceDisconnectedEvent(val mac: String)
