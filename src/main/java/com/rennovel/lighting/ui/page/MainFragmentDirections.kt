/*
 * Builds the navigation actions that lead away from the main fragment. Companion factories return
 * NavDirections: plain action IDs for settings and the control center, and private data classes
 * that pack arguments into a Bundle for the group and color screens.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.R
import java.io.Serializable

/**
 * The private constructor leaves only the companion factories as entry points.
 */
class MainFragmentDirections private constructor() {
  private data class ActionMainFragmentToMyGroupFragment(
    val groupIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_myGroupFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name that the destination reads.
      result.putInt("groupIndex", this.groupIndex)
      return result
    }
  }

  /**
   * groupIndex is -1 when the caller omits it.
   */
  private data class ActionMainFragmentToColorFragment(
    val groupIndex: Int = -1,
    val node: ProvisionedMeshNode?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_colorFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("groupIndex", this.groupIndex)
      // A runtime check stores the node as Parcelable first and falls back to Serializable. A null
      // node is still put under the "node" key.
      if (Parcelable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
        result.putParcelable("node", this.node as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProvisionedMeshNode::class.java)) {
        result.putSerializable("node", this.node as Serializable?)
      } else {
        // This is reached only if ProvisionedMeshNode implements neither interface.
        throw UnsupportedOperationException(ProvisionedMeshNode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionMainFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

    fun actionMainFragmentToControlCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_controlCenterFragment)

    fun actionMainFragmentToMyGroupFragment(groupIndex: Int): NavDirections =
        ActionMainFragmentToMyGroupFragment(groupIndex)

    /**
     * node has no default value, so callers must pass it explicitly, even when it is null.
     */
    fun actionMainFragmentToColorFragment(groupIndex: Int = -1,
        node: ProvisionedMeshNode?): NavDirections =
        ActionMainFragmentToColorFragment(groupIndex, node)
  }
}
