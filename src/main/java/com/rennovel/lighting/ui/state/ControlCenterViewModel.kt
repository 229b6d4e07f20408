/*
 * Holds the control-centre screen state: eight slots built at construction from up to four mesh
 * nodes and up to four groups, plus blackout and key-lock flags. Blackout and master-intensity
 * commands fan out over every slot. Each slot's messages pass through its own SendDataHandler,
 * created on first use, so rapid updates are throttled per slot.
 */
package com.rennovel.lighting.ui.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.BlackOutSendMessage
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MasterIntensitySendMessage
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository
import javax.inject.Inject

class ControlCenterViewModel @Inject constructor(
    private val groupRepository: GroupRepository,
    private val deviceRepository: DeviceRepository,
    private val dataRepository: DataRepository
): ViewModel(){

    val isBlackOut = MutableLiveData(false)

    val isKeyLock = MutableLiveData(false)

    val groupNodes = MutableLiveData<List<GroupDeviceSection>>()

    private val handlerList = mutableListOf<Handler>()

    private val handleStatusList = mutableListOf<Boolean>()

    /**
     * One throttling handler per section object, so a slider moving on one slot cannot delay or
     * overwrite messages pending for another.
     */
    private val handlerMap = HashMap<GroupDeviceSection, SendDataHandler>()

    init {
        loadGroupNodes()
        for(i  in 0..7) {
            handlerList.add(Handler(Looper.getMainLooper()))
            handleStatusList.add(false)
        }
    }

    fun setBlackOut() {
        // Flips the flag first so the message carries the new state; the !! relies on the flag
        // starting as false.
        isBlackOut.value = !isBlackOut.value!!
        // init always assigns groupNodes, so this walks all eight slots; SendDataHandler.send
        // drops slots whose MyGroup has no group.
        groupNodes.value!!.forEach {
            sendData(it, BlackOutSendMessage(isBlackOut.value!!))
        }
    }

    fun setKeyLock() {
        isKeyLock.value = !isKeyLock.value!!
    }

    fun sendMaster(progress: Int) {
        groupNodes.value!!.forEach {
            // toByte keeps the low eight bits: progress 100 stays 100, while 200 becomes -56.
            sendData(it, MasterIntensitySendMessage(progress.toByte()))
        }
    }

    // Builds eight slots: up to four nodes (padded with empty sections), then groups padded with empty groups.
    private fun loadGroupNodes() {
        val nodes = deviceRepository.nodes.value ?: emptyList()
        val groups = groupRepository.getGroups().value ?: emptyList()
        val sections = mutableListOf<GroupDeviceSection>()

        sections.addAll(nodes.take(4).map { GroupDeviceSection(it) })
        if(nodes.size < 4) {
            for(i in 0 until 4 - nodes.size) {
                sections.add(GroupDeviceSection(null))
            }
        }
        // Group indices come from position in the taken list, 0 to 3. Example: 2 nodes and 6
        // groups give 2 node slots, 2 empty slots and 4 group slots, already 8, so no padding
        // follows.
        sections.addAll(groups.take(4).mapIndexed { index, group ->  GroupDeviceSection(MyGroup(index, group))})

        if(sections.size < 8) {
            for(i in 0 until 8 - sections.size) {
                sections.add(GroupDeviceSection(MyGroup(0, null)))
            }
        }
        groupNodes.value = sections
    }

    fun setGroupNodes(index: Int, groupDeviceSection: GroupDeviceSection) {
        // Assigns a new list instead of mutating the old one so observers of groupNodes are
        // notified; an index outside 0..7 throws IndexOutOfBoundsException.
        val list = groupNodes.value?.toMutableList()
        list?.set(index, groupDeviceSection)

        groupNodes.value = list
    }

    fun sendData(section: GroupDeviceSection, message: BaseSendMessage) {
        getHandler(section).sendData(section, message)
    }

    private fun getHandler(section: GroupDeviceSection): SendDataHandler {
        // The section itself is the HashMap key, so the same handler is reused for as long as that
        // section keeps its hash and equality.
        if(!handlerMap.containsKey(section)) {
            handlerMap[section] = SendDataHandler(dataRepository)
        }

        return handlerMap[section]!!
    }

}
