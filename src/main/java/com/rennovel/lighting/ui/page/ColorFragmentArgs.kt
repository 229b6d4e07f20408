/*
 * Carries ColorFragment's arguments, a group index where -1 means none and an optional mesh node,
 * to and from a Bundle under the keys "groupIndex" and "node". toBundle and fromBundle must use
 * the same keys. The node is stored as Parcelable or Serializable, depending on which interface
 * its class implements, checked by reflection at run time.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import java.io.Serializable

data class ColorFragmentArgs(
    val groupIndex: Int = -1,
    val node: ProvisionedMeshNode?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("groupIndex", this.groupIndex)
        // If the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
            // A null node is still written under the key, so fromBundle finds the key and returns
            // null.
            bundle.putParcelable("node", this.node as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
                throw UnsupportedOperationException("${ProvisionedMeshNode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("node", this.node as Serializable?)
        }

        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColorFragmentArgs {
            // This lets a parcelled node be rebuilt with the app's classes.
            bundle.classLoader = ColorFragmentArgs::class.java.classLoader
            // A missing groupIndex falls back to -1, matching the constructor default.
            val groupIndex: Int = if (bundle.containsKey("groupIndex")) {
                bundle.getInt("groupIndex")
            } else {
                -1
            }

            // Unlike groupIndex, "node" must be present, even with a null value, or fromBundle
            // throws IllegalArgumentException.
            @Suppress("DEPRECATION")
            val node: ProvisionedMeshNode? = if (bundle.containsKey("node")) {
                if (Parcelable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)
                    || Serializable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)
                ) {
                    // A value of another type fails this cast with ClassCastException.
                    bundle.get("node") as ProvisionedMeshNode?
                } else {
                    throw UnsupportedOperationException("${ProvisionedMeshNode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"node\" is missing and does not have an android:defaultValue")
            }
            return ColorFragmentArgs(groupIndex, node)
        }
    }
}
