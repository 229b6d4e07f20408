/*
 * Throttles messages for one section. The first call in a 42 ms window is sent at once, and later
 * calls only replace the pending message. A trailing send fires once calls stop, so the final
 * value always arrives. The state and all callbacks stay on the main looper.
 */
package com.rennovel.lighting.ui.state

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.data.repository.DataRepository

class SendDataHandler(private val dataRepository: DataRepository) {

    private var lastSendTime = 0L

    private var message: BaseSendMessage? = null

    private var device: GroupDeviceSection? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val runnable = Runnable {
        message?.let {
            send(device!!, it)
        }
        // Clearing after the send means a later timeout finds nothing to send until sendData
        // stores a new message.
        message = null
    }

    // Sends at most once every 42 ms; the latest message is sent again 70 ms after the last call.
    fun sendData(section: GroupDeviceSection, message: BaseSendMessage) {
        this.message = message
        device = section

        // Rescheduling on every call pushes the trailing send to 70 ms after the latest call.
        // Example: calls at 0, 20 and 30 ms send at 0, skip the next two, and at 100 ms send the
        // 30 ms message.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 70)

        if(SystemClock.elapsedRealtime() - lastSendTime < 42) {
            return
        }

        send(section, message)

        lastSendTime = SystemClock.elapsedRealtime()
    }

    private fun send(section: GroupDeviceSection, message: BaseSendMessage) {
        val obj = section.obj
        (obj as? MyGroup)?.let {
            if (it.group != null) {
                dataRepository.sendGroupData(it.group!!, message)
                return
            }
        }

        (obj as? ProvisionedMeshNode)?.let {
            dataRepository.sendData(it, message)
        }
    }

}
