/*
 * Builds mesh PDUs for the nodes and groups of the mesh network held by NrfMeshRepository and
 * hands them to its meshManagerApi via createMeshPdu. Every per-node call first looks up the
 * node's model with ID 0x11111111 through findVendorModel and silently does nothing if the node
 * has none. Payload messages go through getUnackedMessage, which wraps a BaseSendMessage's opcode
 * and params in an unacknowledged vendor message under the network's first app key. sendCurveData
 * also saves the chosen curve in PreferenceStorage so getSavedCurveIndex can return it later.
 */
package com.rennovel.lighting.data.repository

import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.models.VendorModel
import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionAdd
import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionDelete
import com.feasycom.feasymesh.library.transport.ConfigNodeReset
import com.feasycom.feasymesh.library.transport.MeshModel
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.feasycom.feasymesh.library.transport.VendorModelMessageUnacked
import com.rennovel.lib_mesh.NrfMeshRepository
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.CurveSendMessage
import com.rennovel.lighting.data.prefs.PreferenceStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataRepository @Inject constructor(
    private val meshRepository: NrfMeshRepository,
    private val preferenceStorage: PreferenceStorage
) {

    /**
     * 创建订阅添加组的Pdu
     */
    fun createSubscriptionAddMeshPdu(group: Group, node: ProvisionedMeshNode) {
        val model = findVendorModel(node) ?: return
        val configModelSubscriptionAdd =
            ConfigModelSubscriptionAdd(node.unicastAddress, group.address, model.modelId)
        meshRepository.meshManagerApi.createMeshPdu(
            node.unicastAddress,
            configModelSubscriptionAdd
        )
    }

    /**
     * 创建订阅删除组的Pdu
     */
    fun createSubscriptionDeleteMeshPdu(group: Group, node: ProvisionedMeshNode) {
        val model = findVendorModel(node) ?: return
        val configModelSubscriptionDelete =
            ConfigModelSubscriptionDelete(node.unicastAddress, group.address, model.modelId)
        meshRepository.meshManagerApi.createMeshPdu(
            node.unicastAddress,
            configModelSubscriptionDelete
        )
    }

    /**
     * 创建重置设备的Pdu
     */
    fun createConfigNodeResetMeshPdu(node: ProvisionedMeshNode) {
        // The model found here is used only as a gate, so a reset is built only for nodes that
        // carry model 0x11111111.
        val model = findVendorModel(node) ?: return
        val configNodeReset = ConfigNodeReset()
        meshRepository.meshManagerApi.createMeshPdu(node.unicastAddress, configNodeReset)
    }

    /**
     * 发送数据到对应组地址
     */
    fun sendGroupData(group: Group, sendMessage: BaseSendMessage) {
        val meshNetworkLiveData = meshRepository.meshNetworkLiveData
        // Throws if the live data holds no network; the models returned are those tied to this
        // group.
        val models = meshNetworkLiveData.meshNetwork!!.getModels(group)
        //获取对应组的组号，减少发包
        val groups = meshRepository.groups.value ?: listOf()
        // The opcode becomes the group's 1-based position in the repository's group list, so the
        // group at index 2 gets setOpCode(3). An unknown group leaves the message's opcode
        // unchanged. This mutates the caller's sendMessage.
        val position = groups.indexOfFirst { it.address == group.address }
        if (position > -1) {
            sendMessage.setOpCode(position + 1)
        }
        for (model in models) {
            if (model.modelId == 0x11111111) {
                val unackedMessage = getUnackedMessage(model as VendorModel, sendMessage)
                if (unackedMessage != null) {
                    meshRepository.meshManagerApi.createMeshPdu(group.address, unackedMessage)
                }
                // Stops after the first matching model, so each call produces at most one
                // group-addressed PDU.
                break
            }
        }
    }


    /**
     * 发送曲线数据
     */
    fun sendCurveData(node: ProvisionedMeshNode, message: CurveSendMessage) {
        // The curve is stored before sending and stays stored even if sendData returns early for a
        // node without the vendor model.
        preferenceStorage.selectCurve = message.dimmerCurve
        sendData(node, message)
    }

    /**
     * 拿到保存的曲线数据
     */
    fun getSavedCurveIndex() = preferenceStorage.selectCurve


    /**
     * 发送数据到设备
     */
    fun sendData(node: ProvisionedMeshNode, sendMessage: BaseSendMessage) {
        val model = findVendorModel(node) ?: return
        val unackedMessage = getUnackedMessage(model, sendMessage)
        if (unackedMessage != null) {
            meshRepository.meshManagerApi.createMeshPdu(node.unicastAddress, unackedMessage)
        }
    }

    /**
     * 拿到对应的Model
     */
    private fun findVendorModel(node: ProvisionedMeshNode): VendorModel? {
        // Returns the first element that has model 0x11111111, in the iteration order of
        // node.elements, or null if no element has it.
        for (element in node.elements.values) {
            val vendorModel: MeshModel? =
                element.meshModels[0x11111111] ?: continue
            return vendorModel as VendorModel?
        }
        return null
    }

    private fun getUnackedMessage(
        model: VendorModel,
        sendMessage: BaseSendMessage
    ): VendorModelMessageUnacked? {
        val meshNetwork = meshRepository.meshManagerApi.meshNetwork ?: return null
        // Only the app key at index 0 is used; a missing network or key yields null, and callers
        // then send nothing.
        val key = meshNetwork.getAppKey(0) ?: return null
        val keyIndex = key.keyIndex
        val meshNetworkLiveData = meshRepository.meshNetworkLiveData
        // The key is looked up again by its keyIndex in the live-data network, which throws if
        // that network is null.
        val appKey = meshNetworkLiveData.meshNetwork!!.getAppKey(keyIndex)
        val vendorModelMessageUnacked =
            VendorModelMessageUnacked(
                appKey,
                model.modelId,
                model.companyIdentifier,
                sendMessage.opcode,
                sendMessage.params()
            )
        return vendorModelMessageUnacked
    }
}
