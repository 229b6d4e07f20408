/*
 * Shows a fixed four-choice popup for picking a CIE gamut mode and reports the choice through one
 * optional callback. Construction inflates the layout and wires each row's click handler. Each
 * handler reads the listener only when tapped, so setOnItemClickListener may be called at any
 * point before the tap. A tap always sends the code and its label, then closes the popup.
 */
package com.rennovel.lighting.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.rennovel.lighting.R

/** CIE mode drop down menu */
class CIEModeDropdownMenu(private val context: Context) :
    PopupWindow(context) {

    /**
     * These codes are the first argument passed to the listener. Each one always comes with its
     * fixed label in TITLES.
     */
    companion object {
        val FULL_GAMUT = 0
        val BT709 = 1
        val DCIP3 = 2
        val BT2020 = 3
        val TITLES = listOf("Full Gamut", "BT.709", "DCI-P3", "BT.2020")
    }

    private var onItemClickListener: ((Int, String) -> Unit)? = null

    init {
        setupView()

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with focus, outside touches let a tap elsewhere or the back key close the
        // popup.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setOnItemClickListener(listener: ((Int, String) -> Unit)?) {
        onItemClickListener = listener
    }

    private fun setupView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_cie_mode, null)
        contentView.findViewById<View>(R.id.tv_full).setOnClickListener {
            // The code doubles as the index into TITLES, so BT709 = 1 yields "BT.709". With no
            // listener set, the tap only dismisses.
            onItemClickListener?.invoke(FULL_GAMUT, TITLES[FULL_GAMUT])
            dismiss()
        }

        contentView.findViewById<View>(R.id.tv_bt_709).setOnClickListener {
            onItemClickListener?.invoke(BT709, TITLES[BT709])
            dismiss()
        }

        contentView.findViewById<View>(R.id.tv_dci).setOnClickListener {
            onItemClickListener?.invoke(DCIP3, TITLES[DCIP3])
            dismiss()
        }

        contentView.findViewById<View>(R.id.tv_bt_2020).setOnClickListener {
            onItemClickListener?.invoke(BT2020, TITLES[BT2020])
            dismiss()
        }

        this.contentView = contentView

    }
}
