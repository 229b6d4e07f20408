/*
 * Creates and removes mesh groups and works out group membership from node subscriptions: a node
 * is in a group when the model keyed 0x11111111, on the element under the node's unicast address,
 * subscribes to the group address. getGroupNodes combines nodeIsUnderGroup and getNodesByGroup
 * into one sectioned list. Lookups read the current LiveData values, so they give empty results
 * while nodes or groups are unset.
 */
package com.rennovel.lighting.data.repository

import androidx.lifecycle.LiveData
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lib_mesh.NrfMeshRepository
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupRepository @Inject constructor(private val meshRepository: NrfMeshRepository) {

    fun createNewGroup() {
        // The mesh network must already be loaded, or the !! throws; each new group gets the same
        // name.
        val meshNetwork = meshRepository.meshNetworkLiveData.meshNetwork!!
        val group = meshNetwork.createGroup(meshNetwork.selectedProvisioner, "Mesh Group")
        meshNetwork.addGroup(group)
    }

    fun removeGroup(group: Group) {
        val meshNetwork = meshRepository.meshNetworkLiveData.meshNetwork!!
        meshNetwork.removeGroup(group)
    }

    fun getGroups(): LiveData<List<Group>> = meshRepository.groups
    fun getNodesByGroup(group: Group): List<ProvisionedMeshNode> {
        // Nodes lacking that element, model or subscription list are left out.
        return meshRepository.nodes.value?.filter {
            it.elements[it.unicastAddress]?.meshModels?.get(0x11111111)?.subscribedAddresses?.contains(
                group.address
            ) == true
        } ?: emptyList()
    }

    /**
     * True when the node subscribes to the address of a known group.
     */
    fun nodeIsUnderGroup(node: ProvisionedMeshNode): Boolean {
        return node.elements[node.unicastAddress]?.meshModels?.get(0x11111111)?.subscribedAddresses?.let {
            it.any { address -> meshRepository.groups.value?.any { group -> group.address == address } == true }
        } ?: false
    }

    /**
     * The MyGroup index is the group's position in the group list, in subscription order.
     */
    fun findNodeBelongGroup(node: ProvisionedMeshNode): List<MyGroup> {
        val groups = meshRepository.groups.value
        // Example: groups [A, B] and subscriptions [B's address, an unknown address] give
        // [MyGroup(1, B)]; unknown addresses are skipped.
        val result = mutableListOf<MyGroup>()
        groups?.let { group ->
            node.elements[node.unicastAddress]?.meshModels?.get(0x11111111)?.subscribedAddresses?.forEach { address ->
                group.indexOfFirst { it.address == address }.takeIf { it >= 0 }?.let { result.add(MyGroup(it, group[it])) }
            }
        }
        return result
    }

    fun getGroupNodes(): List<GroupDeviceSection> {
        val nodes = meshRepository.nodes.value ?: emptyList()
        val groups = getGroups().value
        val list = mutableListOf<GroupDeviceSection>()
        // Ungrouped nodes come first, then each group header followed by its nodes; a node in two
        // groups appears under both.
        nodes.forEach { node ->
            if(!nodeIsUnderGroup(node)){
                list.add(GroupDeviceSection(node))
            }
        }
        groups?.forEachIndexed { index, group ->
            val node = getNodesByGroup(group)
            list.add(GroupDeviceSection(MyGroup(index, group)))
            node.forEach {
            list.add(GroupDeviceSection(it))
            }
        }
        return list
    }
}
