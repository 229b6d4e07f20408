package com.rennovel.lib_mesh.data

import androidx.lifecycle.LiveData
import com.feasycom.feasymesh.library.MeshNetwork

/** The mesh network, and [nodeName]: the name that the next provisioned light gets. */
class MeshNetworkLiveData : LiveData<MeshNetworkLiveData>() {
    lateinit var meshNetwork: MeshNetwork
        private set
    var nodeName = ""

    fun loadNetwork(network: MeshNetwork) {
        meshNetwork = network
        postValue(this)
    }
}
