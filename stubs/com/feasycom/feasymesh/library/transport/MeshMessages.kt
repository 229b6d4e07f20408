// Stand-in for the Feasycom Bluetooth mesh library (not served): the mesh messages the app sends and
// receives, with their plain access payloads (opcode, then little-endian parameters; no encryption).
package com.feasycom.feasymesh.library.transport

import com.feasycom.feasymesh.library.ApplicationKey
import java.nio.ByteBuffer
import java.nio.ByteOrder

private fun le16(vararg values: Int): ByteArray =
    ByteBuffer.allocate(2 * values.size).order(ByteOrder.LITTLE_ENDIAN).apply { values.forEach { putShort(it.toShort()) } }.array()

/** SIG model id in 2 bytes; vendor model id as company identifier and model number, 2 bytes each. */
private fun modelIdBytes(modelId: Int) = if (modelId ushr 16 != 0) le16(modelId ushr 16, modelId) else le16(modelId)

private fun vendorOpcode(opCode: Int, companyIdentifier: Int) = byteArrayOf((0xC0 or (opCode and 0x3F)).toByte()) + le16(companyIdentifier)

abstract class MeshMessage {
    abstract val opCode: Int
    abstract val parameters: ByteArray

    /** The opcode (1 or 2 bytes; 3 for vendor messages) followed by the parameters. */
    open fun accessPdu(): ByteArray =
        (if (opCode > 0xFF) byteArrayOf((opCode shr 8).toByte(), opCode.toByte()) else byteArrayOf(opCode.toByte())) + parameters

    companion object {
        private const val SUBSCRIPTION_STATUS = 0x801F

        /** Decodes an access payload; null for an opcode the app does not receive. */
        @JvmStatic
        fun parse(pdu: ByteBuffer): MeshMessage? {
            pdu.order(ByteOrder.LITTLE_ENDIAN)
            val first = pdu.get().toInt() and 0xFF
            fun u16() = pdu.short.toInt() and 0xFFFF
            return when {
                first >= 0xC0 -> VendorModelMessageStatus(u16(), first and 0x3F, ByteArray(pdu.remaining()).also { pdu.get(it) })
                first >= 0x80 && (first shl 8 or (pdu.get().toInt() and 0xFF)) == SUBSCRIPTION_STATUS -> {
                    val status = pdu.get().toInt() and 0xFF
                    val element = u16()
                    val address = u16()
                    ConfigModelSubscriptionStatus(status, element, address, if (pdu.remaining() >= 4) u16() shl 16 or u16() else u16())
                }
                else -> null
            }
        }
    }
}

abstract class ConfigModelSubscriptionMessage(val elementAddress: Int, val subscriptionAddress: Int, val modelId: Int) : MeshMessage() {
    override val parameters get() = le16(elementAddress, subscriptionAddress) + modelIdBytes(modelId)
}

class ConfigModelSubscriptionAdd(elementAddress: Int, subscriptionAddress: Int, modelId: Int) :
    ConfigModelSubscriptionMessage(elementAddress, subscriptionAddress, modelId) {
    override val opCode = 0x801B
}

class ConfigModelSubscriptionDelete(elementAddress: Int, subscriptionAddress: Int, modelId: Int) :
    ConfigModelSubscriptionMessage(elementAddress, subscriptionAddress, modelId) {
    override val opCode = 0x801C
}

/** A light's answer to a subscription add/delete; [statusCode] is a mesh status code. */
class ConfigModelSubscriptionStatus(val statusCode: Int, elementAddress: Int, subscriptionAddress: Int, modelId: Int) :
    ConfigModelSubscriptionMessage(elementAddress, subscriptionAddress, modelId) {
    override val opCode = 0x801F
    override val parameters get() = byteArrayOf(statusCode.toByte()) + super.parameters
    val isSuccessful get() = statusCode == 0
    val statusCodeName get() = STATUS_NAMES.getOrElse(statusCode) { "Unknown status 0x%02X".format(statusCode) }

    private companion object {
        val STATUS_NAMES = listOf(
            "Success", "Invalid Address", "Invalid Model", "Invalid AppKey Index", "Invalid NetKey Index",
            "Insufficient Resources", "Key Index Already Stored", "Invalid Publish Parameters", "Not a Subscribe Model",
            "Storage Failure", "Feature Not Supported", "Cannot Update", "Cannot Remove", "Cannot Bind",
            "Temporarily Unable to Change State", "Cannot Set", "Unspecified Error", "Invalid Binding"
        )
    }
}

class ConfigNodeReset : MeshMessage() {
    override val opCode = 0x8049
    override val parameters = ByteArray(0)
}

/** A vendor message to a model; [opCode] is the 6-bit vendor opcode (higher bits are dropped). */
class VendorModelMessageUnacked(
    val appKey: ApplicationKey?, val modelId: Int, val companyIdentifier: Int,
    override val opCode: Int, override val parameters: ByteArray
) : MeshMessage() {
    override fun accessPdu() = vendorOpcode(opCode, companyIdentifier) + parameters
}

/** A vendor message that a light sent. */
class VendorModelMessageStatus(val companyIdentifier: Int, override val opCode: Int, override val parameters: ByteArray) : MeshMessage() {
    override fun accessPdu() = vendorOpcode(opCode, companyIdentifier) + parameters
}
