/*
 * Each update wraps the state in a new ProvisionerProgress and posts the LiveData itself; clear
 * resets progress to the invite state and posts null instead of itself.
 */
package com.rennovel.lib_mesh.data

import androidx.lifecycle.LiveData

class ProvisionerProgress(val state: ProvisionerStates)

/** The latest provisioning state in [provisionerProgress]; null after [clear]. */
class ProvisioningStatusLiveData : LiveData<ProvisioningStatusLiveData?>() {
    var provisionerProgress = ProvisionerProgress(ProvisionerStates.PROVISIONING_INVITE)
        private set

    fun onMeshNodeStateUpdated(state: ProvisionerStates) {
        provisionerProgress = ProvisionerProgress(state)
        postValue(this)
    }

    fun clear() {
        provisionerProgress = ProvisionerProgress(ProvisionerStates.PROVISIONING_INVITE)
        postValue(null)
    }
}
