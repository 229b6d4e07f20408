/*
 * Shows a device name as a fixed prefix label plus an editable trailing part, and hands the prefix
 * and the typed value to a callback set by the caller. newInstance stores the name in the
 * arguments under "text". onViewCreated reads it back, splits it with getNumberBean and fills both
 * fields. The dialog is built empty and only gets the inflated view once that view exists.
 */
package com.rennovel.lighting.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennovel.lighting.databinding.DialogEditDeviceBinding

class EditDeviceNameDialogFragment : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var mBinding: DialogEditDeviceBinding

    companion object {
        fun newInstance(nodeName: String): EditDeviceNameDialogFragment {
            val args = Bundle().apply {
                putString("text", nodeName)
            }
            return EditDeviceNameDialogFragment().apply {
                arguments = args
            }
        }

     /**
     * Splits the text on "-": with at least three parts the last one becomes the editable part
     * and the rest the prefix, otherwise the whole text plus "-" is the prefix.
     */
        fun getNumberBean(text: String): RenameBean {
            val hasDash = text.contains("-")

            var splitText = mutableListOf<String>()
            if (hasDash) {
                splitText = text.split("-").toMutableList()
            }

            // For "Lamp-A-3" the result is last "3", edited, prefix "Lamp-A-". For "Lamp-3" there
            // are only two parts, so last is "" and the prefix becomes "Lamp-3-".
            val last =
                if (splitText.size == 0 || splitText.size < 3) {
                    RenameBean("", false)
                } else {
                    try {
                        RenameBean(splitText[splitText.size-1], true)
                    } catch (e: Exception) {
                        RenameBean("", false)
                    }
                }

            val prefixName = if (last.isEdited) {
                if (splitText.size >= 2) {
                    splitText.removeLast()
                    splitText.joinToString("-") + "-"
                } else {
                    ""
                }
            } else {
                // A name with no dash, or an empty name, is kept whole, so "" gives the prefix
                // "-".
                text + "-"
            }

            last.prefixName = prefixName
            return last
        }
    }

    data class RenameBean(val last:String, val isEdited:Boolean = false, var prefixName:String = "")

    /**
     * Stays null until setClickListener is called. It is a plain field, so it is lost when the
     * system re-creates the fragment.
     */
    private var applyListener: ((String, String) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created with no content view; onViewCreated attaches the binding's root.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    fun setClickListener(listener: (String, String) -> Unit) {
        this.applyListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogEditDeviceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // When the fragment is embedded rather than shown as a dialog, the view from
            // onCreateView is used as is.
            if (showsDialog) {
                (requireDialog() as AlertDialog).setView(mBinding.root)
            }


            val text = arguments?.getString("text")?:""
            val numberBean = getNumberBean(text)
            mBinding.tvPrefixName.setText(numberBean.prefixName)
            mBinding.etDeviceName.setText(numberBean.last)

            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }

            mBinding.btnEdit.setOnClickListener {
                // Trimmed input that is blank is rejected with a toast, and the dialog stays open.
                val deviceName = mBinding.etDeviceName.text.toString().trim()
                if (TextUtils.isEmpty(deviceName)) {
                    Toast.makeText(requireContext(), "Please enter the number", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The prefix comes from getNumberBean, not from the label's current text. With no
                // listener set, the input is dropped but the dialog still closes.
                applyListener?.invoke(numberBean.prefixName, deviceName)
                dismiss()
            }

    }


}
