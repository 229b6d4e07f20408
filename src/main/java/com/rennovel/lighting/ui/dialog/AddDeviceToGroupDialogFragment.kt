/*
 * Shows a dialog where the user ticks devices for a group and hands the chosen mesh nodes to a
 * callback set by the caller. newInstance puts the group and its zero-based position into the
 * arguments. onCreateView reads them, builds the list adapter around the fragment's view model and
 * labels the group. onViewCreated then puts that view into the empty alert dialog, wires the two
 * buttons and feeds the adapter from the view model's device list. If setClickListener has not
 * been called before Apply is pressed, the selection is dropped without notice.
 */
package com.rennovel.lighting.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.DialogLightsToGroupBinding
import com.rennovel.lighting.ui.adapter.AddNewGroupDeviceAdapter
import com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceToGroupDialogFragment : Hilt_AddDeviceToGroupDialogFragment() {

    /**
     * Scoped to this fragment; the same instance is handed to the adapter and read again by the
     * Apply button.
     */
    private val viewModel by viewModels<AddDeviceToGroupViewModel>()
    private lateinit var adapter: AddNewGroupDeviceAdapter

    companion object {
        /**
         * position is zero-based; the dialog shows it to the user plus one.
         */
        fun newInstance(group: Group, position: Int): AddDeviceToGroupDialogFragment {
            val args = Bundle()
            args.putParcelable("group", group)
            args.putInt("position", position)
            val fragment = AddDeviceToGroupDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder sets no content; the inflated layout is attached to this dialog later in
        // onViewCreated.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    private lateinit var mBinding: DialogLightsToGroupBinding
    private var applyListener: ((List<ProvisionedMeshNode>) -> Unit)? = null

    fun setClickListener(listener: (List<ProvisionedMeshNode>) -> Unit) {
        applyListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws NullPointerException when the group argument is absent, so the fragment must be
        // built through newInstance.
        arguments?.getParcelable<Group>("group")!!
        adapter = AddNewGroupDeviceAdapter(viewModel)
        mBinding = DialogLightsToGroupBinding.inflate(inflater, container, false)
        mBinding.rvDevice.adapter = adapter
        // Position 0 appears as 1 in the group_name_first text; a missing position argument throws
        // here.
        mBinding.tvPrefixName.text = getString(R.string.group_name_first, arguments?.getInt("position")!! + 1)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout goes into the AlertDialog only when the fragment is shown as a dialog;
        // embedded use relies on the view returned from onCreateView.
        if (showsDialog) {
            val ad = requireDialog() as AlertDialog
            ad.setView(mBinding.root)
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
        // Hands the mesh nodes of all checked devices to the listener
        mBinding.btnApply.setOnClickListener {
            viewModel.devices.value?.filter {
                it.isChecked
            }?.let {
                val list = it.map { checked ->
                    checked.device
                }
                applyListener?.invoke(list)
            } ?: applyListener?.invoke(emptyList())
            // Closes after the callback has run, whether or not anything was ticked.
            dismiss()
        }
        // Bound to the view lifecycle, so delivery stops once the view is destroyed; each emitted
        // list is passed to the adapter.
        viewModel.devices.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
