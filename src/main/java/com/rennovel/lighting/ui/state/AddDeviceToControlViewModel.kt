/*
 * Backs a screen that lists nodes and groups and lets the user toggle lights on one node or one
 * group. Each toggle reads an on/off flag from a map shared with the device repository and stores
 * the opposite. It then sends a message with the value 0 or 100 through the data repository.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.ViewModel

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.data.FindLightingSendMessage
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository

import javax.inject.Inject

class AddDeviceToControlViewModel @Inject constructor(
    deviceRepository: DeviceRepository,
    groupRepository: GroupRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    val devices = deviceRepository.nodes

    val groups = groupRepository.getGroups()

    /**
     * Read once when the view model is built, so later changes to the network's value do not reach
     * this field.
     */
    val meshNetwork = deviceRepository.meshNetworkLiveData.getValue()
    private val nodeLightStatusMap = deviceRepository.lightStatusMap
    private val groupLightStatusMap = deviceRepository.groupLightStatusMap

    fun sendNodeLightMessage(node: ProvisionedMeshNode) {
        // A node with no entry counts as off, so the first call stores true and sends 100, and the
        // next call stores false and sends 0.
        var lightStatus = nodeLightStatusMap[node.unicastAddress] ?: false
        nodeLightStatusMap[node.unicastAddress] = !lightStatus
        val message = FindLightingSendMessage(if (lightStatus) 0 else 100)
        dataRepository.sendData(node, message)

    }

    fun sendGroupLightMessage(group: MyGroup) {
        // Keyed by group index instead of unicast address; throws if group.group is null when the
        // message is sent.
        var lightStatus = groupLightStatusMap[group.index] ?: false
        groupLightStatusMap[group.index] = !lightStatus
        val message = FindLightingSendMessage(if (lightStatus) 0 else 100)
        dataRepository.sendGroupData(group.group!!, message)

    }

}
