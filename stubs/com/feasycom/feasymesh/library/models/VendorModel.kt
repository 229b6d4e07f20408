// Stand-in for the Feasycom Bluetooth mesh library (not served): a vendor model.
package com.feasycom.feasymesh.library.models

import com.feasycom.feasymesh.library.transport.MeshModel

/** [modelId] is the 32-bit vendor model id: company identifier (upper 16 bits) and model number. */
class VendorModel(modelId: Int) : MeshModel(modelId) {
    val companyIdentifier: Int get() = modelId ushr 16
}
