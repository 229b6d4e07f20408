/*
 * Sends control messages to the selected target, where a set group wins over a node. Sending is
 * throttled: a burst of calls gives at most one immediate send per interval, plus a trailing send
 * of the latest message. Group-node sections are fetched once and cached. formatFloat truncates a
 * float to a fixed number of decimals.
 */
package com.rennovel.lighting.ui.state

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.ViewModel

import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

class ColorViewModel @Inject constructor(
    private val groupRepository: GroupRepository,
    private val dataRepository: DataRepository,
    private val deviceRepository: DeviceRepository
) :
    ViewModel() {

    private var lastSendTime: Long = 0

    private var selectNode: ProvisionedMeshNode? = null

    var selectGroup: Group? = null
    val meshNetwork: MeshNetworkLiveData
        get() = deviceRepository.meshNetworkLiveData

    val groups = groupRepository.getGroups()
    private var groupNodes: List<GroupDeviceSection>? = null


    fun setSelectNode(node: ProvisionedMeshNode?) {
        this.selectNode = node
        // Clearing the group makes send go to the node; setting selectGroup directly makes the
        // group win, because send checks it first.
        selectGroup = null
    }

    /**
     * Fetched on first call only; later repository changes are not seen here.
     */
    fun getGroupNodes() = groupNodes ?: groupRepository.getGroupNodes().also {
        groupNodes = it
    }

    private val handler = Handler(Looper.getMainLooper())
    private var message: BaseSendMessage? = null
    private val runnable = object : Runnable {
        override fun run() {
            message?.let {
                send(it)
            }
            message = null
        }
    }

    // Sends at most once per delayMillis; the latest message is sent again after 2 * delayMillis.
    fun sendData(message: BaseSendMessage, delayMillis: Long = 42) {
        this.message = message
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 2 * delayMillis)
        // With delayMillis 42, calls at 0 and 20 ms: the first is sent at once, and the second is
        // skipped here and goes out from the runnable at 104 ms.
        if (SystemClock.elapsedRealtime() - lastSendTime < delayMillis) return
        send(message)
        lastSendTime = SystemClock.elapsedRealtime()
    }

    private fun send(message: BaseSendMessage) {
        if (selectGroup != null) {
            dataRepository.sendGroupData(selectGroup!!, message)
        } else if (selectNode != null) {
            dataRepository.sendData(selectNode!!, message)
        }
    }

}

/**
 * With bit 2 the pattern is "0.00"; FLOOR rounds toward negative infinity, so 1.239f gives "1.23"
 * and -1.231f gives "-1.24". Locale.US fixes the separator as '.'.
 */
fun formatFloat(number: Float, bit: Int = 1): String {
    val sb = StringBuilder("0.").apply {
        for (i in 0 until bit) {
            append("0")
        }
    }
    val decimalFormat = DecimalFormat(sb.toString(), DecimalFormatSymbols(Locale.US))//构造方法的字符格式这里如果小数不足bit位,会以0补足.
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(number)
}
