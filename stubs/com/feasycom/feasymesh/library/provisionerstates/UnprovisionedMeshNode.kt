// Stand-in for the Feasycom Bluetooth mesh library (not served): a light being provisioned.
package com.feasycom.feasymesh.library.provisionerstates

import java.util.UUID

class ProvisioningCapabilities(val numberOfElements: Int)

enum class ProvisioningState {
    PROVISIONING_INVITE, PROVISIONING_CAPABILITIES, PROVISIONING_DATA_SENT, PROVISIONING_COMPLETE, PROVISIONING_FAILED
}

class UnprovisionedMeshNode(val deviceUuid: UUID) {
    /** Name that the node gets when provisioned. */
    var nodeName = ""
    var provisioningCapabilities: ProvisioningCapabilities? = null
}
