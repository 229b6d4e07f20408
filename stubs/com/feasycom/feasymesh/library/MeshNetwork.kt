// Stand-in for the Feasycom Bluetooth mesh library (not served): the mesh network (one provisioner,
// app key 0, nodes, groups), saved by MeshManagerApi as JSON after every change.
package com.feasycom.feasymesh.library

import com.feasycom.feasymesh.library.models.VendorModel
import com.feasycom.feasymesh.library.transport.MeshModel
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.util.UUID

class Provisioner(
    val provisionerName: String, val provisionerAddress: Int,
    val lowAddress: Int, val highAddress: Int, val lowGroupAddress: Int, val highGroupAddress: Int
)

class ApplicationKey(val keyIndex: Int, val key: String)

class MeshNetwork(val meshUUID: String) {
    val selectedProvisioner = Provisioner("Provisioner", 0x0001, 0x0001, 0x7FFF, 0xC000, 0xFEFF)
    private val appKeys = listOf(ApplicationKey(0, UUID.randomUUID().toString().replace("-", "")))
    val nodes = mutableListOf<ProvisionedMeshNode>()
    val groups = mutableListOf<Group>()

    /** Address that the next provisioned node gets (0: none assigned); not saved. */
    @Transient
    var unicastAddress = 0
        private set

    /** Told of every change (MeshManagerApi saves the network); not saved. */
    @Transient
    var onChange: Runnable? = null

    fun getAppKey(index: Int): ApplicationKey? = appKeys.firstOrNull { it.keyIndex == index }

    /** The node that has an element at [address]. */
    fun getNode(address: Int): ProvisionedMeshNode? = nodes.firstOrNull { address in it.elements.keys }

    /** Models of all nodes subscribed to the group's address. */
    fun getModels(group: Group?): List<MeshModel> = nodes.flatMap { node ->
        node.elements.values.flatMap { it.meshModels.values }
    }.filter { group != null && group.address in it.subscribedAddresses }

    /** Lowest address of the provisioner's range from which [elementCount] addresses are free. */
    fun nextAvailableUnicastAddress(elementCount: Int, provisioner: Provisioner): Int {
        val used = nodes.flatMap { it.elements.keys }.toSet() + provisioner.provisionerAddress
        return (provisioner.lowAddress..provisioner.highAddress - elementCount + 1)
            .firstOrNull { start -> (start until start + elementCount).none { it in used } }
            ?: throw IllegalArgumentException("No free unicast address range for $elementCount element(s)")
    }

    fun assignUnicastAddress(address: Int) {
        unicastAddress = address
    }

    /** A new group (not yet added) on the lowest free address of the provisioner's group range. */
    fun createGroup(provisioner: Provisioner, name: String): Group = Group(
        (provisioner.lowGroupAddress..provisioner.highGroupAddress).firstOrNull { a -> groups.none { it.address == a } }
            ?: throw IllegalArgumentException("No free group address"), name
    )

    fun addGroup(group: Group): Boolean =
        (groups.none { it.address == group.address } && groups.add(group)).also { if (it) changed() }

    fun removeGroup(group: Group): Boolean =
        groups.removeAll { it.address == group.address }.also { if (it) changed() }

    fun addNode(node: ProvisionedMeshNode) {
        nodes.add(node)
        changed()
    }

    fun deleteNode(node: ProvisionedMeshNode): Boolean =
        nodes.removeAll { it.unicastAddress == node.unicastAddress }.also { if (it) changed() }

    fun updateNodeName(node: ProvisionedMeshNode, name: String): Boolean {
        val stored = nodes.firstOrNull { it.unicastAddress == node.unicastAddress } ?: return false
        stored.nodeName = name
        changed()
        return true
    }

    fun changed() {
        onChange?.run()
    }

    companion object {
        /** Gson for the network file and for parcels; every model this stand-in creates is a VendorModel. */
        @JvmField
        val GSON: Gson = GsonBuilder().registerTypeAdapter(MeshModel::class.java,
            JsonDeserializer { json, _, context -> context.deserialize<VendorModel>(json, VendorModel::class.java) }
        ).create()
    }
}
