// Stand-in for the Feasycom Bluetooth mesh library (not served): a model of an element of a node,
// and the element.
package com.feasycom.feasymesh.library.transport

open class MeshModel(val modelId: Int) {
    val subscribedAddresses: MutableList<Int> = mutableListOf()
}

class Element(val elementAddress: Int, val meshModels: Map<Int, MeshModel>)
