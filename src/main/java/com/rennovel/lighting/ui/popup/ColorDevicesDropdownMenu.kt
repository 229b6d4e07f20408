/*
 * Shows a popup list of devices grouped into sections and passes row taps to one optional caller
 * listener. The list starts empty and fills only when setData is called. setData must come after
 * construction, because the adapter is created inside setupView from init. Each tap goes straight
 * through from the adapter to the caller's listener with the same adapter, view and position.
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
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.ui.adapter.SectionDeviceAdapter

/** Color devices drop down menu */
class ColorDevicesDropdownMenu(private val context: Context) : PopupWindow(context) {

    private lateinit var rvDevice: RecyclerView

    private lateinit var adapter: SectionDeviceAdapter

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

    fun setData(groupNodes: List<GroupDeviceSection>?) {
        // Replaces the adapter's rows with the given sections.
        adapter.setList(groupNodes)
    }

    private fun setupView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_color, null)
        rvDevice = contentView.findViewById(R.id.rv_devices)
        rvDevice.setHasFixedSize(true)

        adapter = SectionDeviceAdapter(R.layout.item_section_group, R.layout.item_section_device, mutableListOf())
        rvDevice.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int
            ) {
                // Position is the adapter's own position, so the caller resolves it against
                // baseQuickAdapter rather than against the list it passed in.
                onItemClickListener?.onItemClick(baseQuickAdapter, itemView, position)
            }
        })

        this.contentView = contentView
    }
}
