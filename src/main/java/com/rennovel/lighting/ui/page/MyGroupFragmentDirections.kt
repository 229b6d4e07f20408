/*
 * Builds the navigation action from the group screen to the color screen, carrying a group index
 * and an optional mesh node. Callers reach it only through the companion factory, because both the
 * constructor and the action class are private and callers receive a plain NavDirections.
 * Navigation then calls getArguments to pack the values into a Bundle.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.R
import java.io.Serializable

class MyGroupFragmentDirections private constructor() {
    private data class ActionGroupFragmentToColorFragment(
        val groupIndex: Int = -1,
        val node: ProvisionedMeshNode?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_groupFragment_to_colorFragment
        @Suppress("CanBeVal", "Unused")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("groupIndex", this.groupIndex)
                // The check is made on the node's class, not on the value, so a null node is still
                // stored under "node" with the matching type.
                if (Parcelable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
                    result.putParcelable("node", this.node as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
                    result.putSerializable("node", this.node as Serializable?)
                } else {
                    // With neither interface on ProvisionedMeshNode, this fails when the arguments
                    // are built, not when the action is created.
                    throw UnsupportedOperationException(ProvisionedMeshNode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * groupIndex falls back to -1 when omitted, but node has no default and must be passed,
         * even if null.
         */
        fun actionGroupFragmentToColorFragment(
            groupIndex: Int = -1,
            node: ProvisionedMeshNode?
        ): NavDirections = ActionGroupFragmentToColorFragment(groupIndex, node)
    }
}
