package com.rennovel.lib_mesh.data

/** Provisioning progress; the first five are the mesh library's ProvisioningState names. */
enum class ProvisionerStates {
    PROVISIONING_INVITE,
    PROVISIONING_CAPABILITIES,
    PROVISIONING_DATA_SENT,
    PROVISIONING_COMPLETE,
    PROVISIONING_FAILED,
    NETWORK_TRANSMIT_STATUS_RECEIVED,
    PROVISIONER_UNASSIGNED
}
