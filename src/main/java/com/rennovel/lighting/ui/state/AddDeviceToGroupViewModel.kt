/*
 * Gives a group-assignment screen the groups, a one-time snapshot of the network and the nodes,
 * each wrapped as a NewDevice. It also reports whether a node already belongs to any group.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.ui.adapter.NewDevice

import javax.inject.Inject

class AddDeviceToGroupViewModel @Inject constructor(
    deviceRepository: DeviceRepository,
    private val groupRepository: GroupRepository,
) : ViewModel() {

    /**
     * The wrapping is redone on every emission of the node list, so each NewDevice starts again
     * with false.
     */
    val devices = deviceRepository.nodes.map { it -> it.map { NewDevice(it, false) } }
    val groups = groupRepository.getGroups()
    val meshNetwork = deviceRepository.meshNetworkLiveData.value

    fun nodeIsInGroup(node: ProvisionedMeshNode): Boolean {
        return groupRepository.findNodeBelongGroup(node).isNotEmpty()
    }
}
