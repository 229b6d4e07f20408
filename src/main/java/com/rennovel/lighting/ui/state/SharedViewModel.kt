/*
 * Passes an ExtendedBluetoothDevice from sendNeedConnect to observers of the needConnect event by
 * assigning it as the event's value.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.ViewModel
import com.rennovel.lib_mesh.data.ExtendedBluetoothDevice
import com.rennovel.lib_mesh.data.SingleLiveEvent

class SharedViewModel : ViewModel() {

    val needConnect: SingleLiveEvent<ExtendedBluetoothDevice> = SingleLiveEvent()


    fun sendNeedConnect(connect: ExtendedBluetoothDevice) {
        needConnect.value = connect
    }
}
