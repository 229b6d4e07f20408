/*
 * Holds the main screen state and mostly forwards to the device, group, data, setting and
 * connected-MAC repositories, exposing their LiveData directly. It also keeps a per-node on/off
 * map for the find-light toggle, keyed by unicast address, and clears a node's entry whenever that
 * node is removed or deleted. Renaming updates the local node, the mesh network record and the
 * device itself.
 */
package com.rennovel.lighting.ui.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.data.MeshNetworkLiveData
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.FindLightingSendMessage
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.data.RenameSendMessage
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.DeviceRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.data.repository.SettingRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val groupRepository: GroupRepository,
    private val dataRepository: DataRepository,
    private val settingRepository: SettingRepository,
    private val macsRepository: ConnectedMacsRepository
):ViewModel() {

    fun getGroups(): LiveData<List<Group>> = groupRepository.getGroups()

    val nodes = deviceRepository.nodes

    val macMap = macsRepository.macMap

    val nicknameMap = macsRepository.addNewLightMap

    val lightStatusMap = deviceRepository.lightStatusMap

    val handler = Handler(Looper.getMainLooper())

    fun addNewGroup() {
        groupRepository.createNewGroup()
    }

    fun getMeshNetwork(): MeshNetworkLiveData = deviceRepository.meshNetworkLiveData

    fun findNodeBelongGroup(node: ProvisionedMeshNode): List<MyGroup> = groupRepository.findNodeBelongGroup(node)

    fun removeNode(node: ProvisionedMeshNode) {
        // Clears the status entry before handing the node to
        // dataRepository.createConfigNodeResetMeshPdu, so a stale on flag does not survive;
        // deleteNode below drops the node through deviceRepository instead.
        lightStatusMap.remove(node.unicastAddress)
        dataRepository.createConfigNodeResetMeshPdu(node)
    }

    fun deleteNode(node: ProvisionedMeshNode) {
        lightStatusMap.remove(node.unicastAddress)
        deviceRepository.deleteNode(node)
    }

    fun removeGroup(group: Group) {
        groupRepository.removeGroup(group)
    }

    fun sendData(node: ProvisionedMeshNode, message: BaseSendMessage) {
        dataRepository.sendData(node, message)
    }

    fun sendLightData(node: ProvisionedMeshNode) {
        val isOn = lightStatusMap[node.unicastAddress]
        // A missing entry counts as off, so the first press sends 100 and marks the node on; a
        // second press sends 0.
        if(isOn == true) {
            lightStatusMap[node.unicastAddress] = false
            dataRepository.sendData(node, FindLightingSendMessage(0))
        } else {
            lightStatusMap[node.unicastAddress] = true
            dataRepository.sendData(node, FindLightingSendMessage(100))
        }
    }

    fun closeLightStatus(node: ProvisionedMeshNode) {
        // Only resets the local flag; no message goes to the light.
        lightStatusMap[node.unicastAddress] = false
    }

    fun isStopSleep() = settingRepository.isMobileStopSleep()

    fun updateNodeName(node: ProvisionedMeshNode, prefixName: String, numberStr: String) {
        // Example: prefix "Light" and number "03" give "Light03"; only "03" goes to the device in
        // RenameSendMessage.
        val name = "$prefixName$numberStr"
        node.nodeName = name
        val meshNetworkLiveData = getMeshNetwork()
        meshNetworkLiveData.meshNetwork.updateNodeName(node, name)

        dataRepository.sendData(node, RenameSendMessage(numberStr))
    }

    private fun findNodeByUUid(uuid: String): ProvisionedMeshNode? {
        // Linear scan that returns the first node whose meshUuid matches; it returns null when the
        // list is unset or nothing matches.
        nodes.value?.forEach {
            if(it.meshUuid == uuid) {
                return it
            }
        }
        return null
    }

    fun disconnected() = deviceRepository.disconnect()

    fun refreshMacMap(data: List<ProvisionedMeshNode>?) = macsRepository.refreshMacMap(data)
}
