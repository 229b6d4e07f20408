/*
 * Asks the user to confirm removing a device and runs a callback set by the caller when they
 * agree. newInstance stores whether the device is connected, and onCreateView picks the warning
 * text from that flag. onViewCreated moves the inflated layout into the alert dialog and wires
 * Cancel and Delete. Cancel only closes the dialog; Delete closes it and then calls the callback,
 * which does nothing if setClickListener was never called.
 */
package com.rennovel.lighting.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.DialogDeleteDeviceBinding

class DeleteDeviceNameDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance(
            isConnected: Boolean
        ): DeleteDeviceNameDialogFragment {
            val args = Bundle()
            val fragment = DeleteDeviceNameDialogFragment()
            args.putBoolean("isConnected", isConnected)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Empty dialog; onViewCreated supplies its content view.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    private lateinit var mBinding: DialogDeleteDeviceBinding
    private var applyListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        applyListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to false, which selects the disconnected warning text.
        val isConnected = arguments?.getBoolean("isConnected") ?: false
        mBinding = DialogDeleteDeviceBinding.inflate(inflater, container, false)
        mBinding.textView2.setText(if (isConnected) R.string.tip_delete_device else R.string.tip_delete_device_disconnected)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showsDialog) {
            val ad = requireDialog() as AlertDialog
            ad.setView(mBinding.root)
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnDelete.setOnClickListener {
            // dismiss commits its fragment transaction without waiting, so the callback below runs
            // while the fragment is still attached.
            dismiss()
            applyListener?.invoke()

        }
    }
}
