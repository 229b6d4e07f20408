/*
 * Shows a dialog with two lists, mesh devices and groups, taken from AddDeviceToControlViewModel
 * so the user can pick one to control. The caller registers a callback with setClickListener.
 * Tapping a row wraps the chosen device or group in a GroupDeviceSection, passes it to that
 * callback and dismisses the dialog. Tapping a row's toggle icon asks the view model to send a
 * light message and leaves the dialog open. The bound layout is inflated in onCreateView and
 * attached to the empty AlertDialog in onViewCreated.
 */
package com.rennovel.lighting.ui.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.databinding.DialogLightsToControlBinding
import com.rennovel.lighting.ui.adapter.AddControlGroupAdapter
import com.rennovel.lighting.ui.adapter.AddControlNodeAdapter
import com.rennovel.lighting.ui.state.AddDeviceToControlViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceToControlDialogFragment : Hilt_AddDeviceToControlDialogFragment() {

    private val viewModel by viewModels<AddDeviceToControlViewModel>()

    private val nodesAdapter = AddControlNodeAdapter()
    /**
     * Built in onCreateView because it needs the view model's meshNetwork.
     */
    private lateinit var groupsAdapter: AddControlGroupAdapter

    private var applyListener: ((GroupDeviceSection) -> Unit)? = null
    private lateinit var mBinding: DialogLightsToControlBinding

    /**
     * Starts as an empty AlertDialog; its content view is set in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }


    /**
     * Must be set before the user taps a row; otherwise the selection is dropped and the dialog
     * just closes.
     */
    fun setClickListener(listener: (GroupDeviceSection) -> Unit) {
        this.applyListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs here because the dialog window already exists; the transparent background lets the
        // layout's own background show.
        setWidthPercent(80)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        groupsAdapter = AddControlGroupAdapter(viewModel.meshNetwork)
        mBinding = DialogLightsToControlBinding.inflate(inflater, container, false)

        mBinding.rvDevice.adapter = nodesAdapter
        mBinding.rvGroup.adapter = groupsAdapter

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When embedded rather than shown as a dialog, the root returned by onCreateView is used
        // directly.
        if (showsDialog) {
            val dialog = requireDialog() as AlertDialog
            dialog.setView(mBinding.root)
        }

        viewModel.devices.observe(viewLifecycleOwner) {
            nodesAdapter.setList(it)
        }

        viewModel.groups.observe(viewLifecycleOwner) {
            // Each group is paired with its list position.
            groupsAdapter.setList(it.mapIndexed { index, group -> MyGroup(index, group) })
        }

        nodesAdapter.setOnItemClickListener { _, _, position ->
            applyListener?.invoke(GroupDeviceSection(nodesAdapter.getItem(position)))
            dismiss()
        }

        groupsAdapter.setOnItemClickListener { _, _, position ->
            applyListener?.invoke(GroupDeviceSection(groupsAdapter.getItem(position)))
            dismiss()
        }

        groupsAdapter.addChildClickViewIds(R.id.iv_toggle)
        groupsAdapter.setOnItemChildClickListener { _, _, position ->

            val item = groupsAdapter.getItem(position)
            viewModel.sendGroupLightMessage(item)
        }

        nodesAdapter.addChildClickViewIds(R.id.iv_toggle)
        nodesAdapter.setOnItemChildClickListener { _, _, position ->
            val item = nodesAdapter.getItem(position)
            viewModel.sendNodeLightMessage(item)
        }

    }

    // Sizes the dialog window to the given percentage of the screen width, wrapping its height.
    private fun DialogFragment.setWidthPercent(percentage: Int) {
        // For example, 80 gives 0.8, so on a 1080-pixel-wide screen the window is 864 pixels wide.
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth = rect.width() * percent
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
