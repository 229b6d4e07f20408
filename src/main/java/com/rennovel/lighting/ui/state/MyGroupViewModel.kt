package com.rennovel.lighting.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lighting.data.FindLightingSendMessage
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * One group of the group list at a time, selected by its position groupIndex, with the nodes
 * subscribed to it.
 */
class MyGroupViewModel @AssistedInject constructor(
    private val groupRepository: GroupRepository,
    private val deviceRepository: DeviceRepository,
    private val dataRepository: DataRepository,
    @Assisted initGroupIndex: Int
) : ViewModel() {

    val groups: LiveData<List<Group>> = groupRepository.getGroups()

    val groupIndex = MutableLiveData(initGroupIndex)

    var selectGroup: Group? = null

    private val _groupNodes = MutableLiveData<List<ProvisionedMeshNode>>()
    val groupNodes: LiveData<List<ProvisionedMeshNode>>
        get() = _groupNodes

    private val _groupLightStatus = MutableLiveData(false)
    val groupLightStatus: LiveData<Boolean>
        get() = _groupLightStatus

    val meshMessage = deviceRepository.meshMessage()

    // Shared with the other screens: node flags keyed by unicast address, group flags by group index
    val nodeLightStatusMap = deviceRepository.lightStatusMap
    val groupLightStatusMap = deviceRepository.groupLightStatusMap

    fun getMeshNetwork(): MeshNetworkLiveData = deviceRepository.meshNetworkLiveData

    /**
     * Keeps the selected group at its position in a new group list; when it is gone, selects the
     * group at groupIndex, or past the end of the list the last one.
     */
    fun setInitSelectGroupDevices(groups: List<Group>) {
        val index = groups.indexOfFirst { it.address == selectGroup?.address }
        showGroup(if (index >= 0) index else groupIndex.value!!.coerceAtMost(groups.size - 1), groups)
    }

    fun setGroupIndex(index: Int) {
        groups.value?.let { showGroup(index, it) }
    }

    private fun showGroup(index: Int, groups: List<Group>) {
        groupIndex.value = index
        selectGroup = groups.getOrNull(index)
        _groupLightStatus.value = groupLightStatusMap[index] ?: false
        setGroupNodes()
    }

    /**
     * Reloads the nodes subscribed to the selected group.
     */
    fun setGroupNodes() {
        _groupNodes.value = selectGroup?.let { groupRepository.getNodesByGroup(it) }.orEmpty().toMutableList()
    }

    fun removeGroup(group: Group) {
        groupRepository.removeGroup(group)
    }

    fun addNewGroup() {
        groupRepository.createNewGroup()
    }

    /**
     * The answers come as ConfigModelSubscriptionStatus messages through meshMessage.
     */
    fun addDeviceToGroup(nodes: List<ProvisionedMeshNode>) {
        selectGroup?.let { group -> nodes.forEach { dataRepository.createSubscriptionAddMeshPdu(group, it) } }
    }

    fun removeDeviceFromGroup(node: ProvisionedMeshNode) {
        selectGroup?.let { dataRepository.createSubscriptionDeleteMeshPdu(it, node) }
    }

    /**
     * Switches the group's light, and so the flags of its nodes, between on (100) and off (0).
     */
    fun sendGroupLightMessage() {
        val group = selectGroup ?: return
        val lightStatus = groupLightStatusMap[groupIndex.value!!] != true
        setGroupLightStatus(lightStatus)
        dataRepository.sendGroupData(group, FindLightingSendMessage(if (lightStatus) 100 else 0))
    }

    /**
     * Only clears the local flags. Nothing is sent to the lights.
     */
    fun closeGroupLight() {
        setGroupLightStatus(false)
    }

    private fun setGroupLightStatus(lightStatus: Boolean) {
        groupLightStatusMap[groupIndex.value!!] = lightStatus
        groupNodes.value?.forEach { nodeLightStatusMap[it.unicastAddress] = lightStatus }
        _groupLightStatus.value = lightStatus
    }

    fun sendNodeLightMessage(node: ProvisionedMeshNode) {
        val lightStatus = nodeLightStatusMap[node.unicastAddress] != true
        nodeLightStatusMap[node.unicastAddress] = lightStatus
        dataRepository.sendData(node, FindLightingSendMessage(if (lightStatus) 100 else 0))
    }

    fun closeNodeLight(node: ProvisionedMeshNode) {
        nodeLightStatusMap[node.unicastAddress] = false
    }

    companion object {
        fun provideFactory(factory: MyGroupViewModelFactory, groupIndex: Int): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(groupIndex) as T
            }
    }
}
