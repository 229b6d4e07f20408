/*
 * Shows a popup list of controller mode labels taken from the control_mode string array and
 * forwards row taps to one optional caller listener. The list is built once in setupView during
 * construction and does not change afterward. The tap handler here does not call dismiss, so
 * closing the popup is left to the caller's listener.
 */
package com.rennovel.lighting.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rennovel.lighting.R

/** Controller mode drop down menu */
class ControlCenterModeDropdownMenu(private val context: Context) : PopupWindow(context) {

    private lateinit var rvDevice: RecyclerView

    private var onItemClickListener: OnItemClickListener? = null

    init {
        setupView()

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    private fun setupView() {
        // Uses the same layout and rv_devices list as the device popup, so only the adapter and
        // its rows differ.
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_color, null)
        rvDevice = contentView.findViewById(R.id.rv_devices)
        rvDevice.setHasFixedSize(true)

        val adapter = ControlCenterModeAdapter(R.layout.item_control_select_mode, initData())
        rvDevice.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int
            ) {
                onItemClickListener?.onItemClick(baseQuickAdapter, itemView, position)
            }
        })

        this.contentView = contentView
    }

    private fun initData(): List<String> {
        // Order follows the resource array, so a forwarded position of 0 is the array's first
        // label.
        val labelArray = context.resources.getStringArray(R.array.control_mode).asList()
        return labelArray.toMutableList()
    }
}
