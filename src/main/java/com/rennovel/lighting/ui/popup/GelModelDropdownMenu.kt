/*
 * Shows a popup list of three gel sources, each a localized name with an icon, and forwards row
 * taps to one optional caller listener. The entries are built once during construction from string
 * and drawable resources, and the list does not change afterward. The listener field is read only
 * at tap time, so it can be set at any point after construction. The tap handler does not call
 * dismiss itself.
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
import com.rennovel.lighting.ui.adapter.GelModelAdapter

/** Gel model drop down menu */
class GelModelDropdownMenu(private val context: Context) : PopupWindow(context) {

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
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_color, null)
        rvDevice = contentView.findViewById(R.id.rv_devices)
        rvDevice.setHasFixedSize(true)

        // The adapter receives the new list from initData, so its rows keep that list's order.
        val gelModelAdapter = GelModelAdapter(R.layout.item_gel_model, initData())
        rvDevice.adapter = gelModelAdapter
        gelModelAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int
            ) {
                onItemClickListener?.onItemClick(baseQuickAdapter, itemView, position)
            }
        })

        this.contentView = contentView
    }

    private fun initData(): MutableList<GelMode> {
        // Positions follow this order, so a tap at position 2 is the my_favorites entry with
        // ic_gel_3.
        return mutableListOf(
            GelMode(context.getString(R.string.rosco_gels), R.drawable.ic_gel_1),
            GelMode(context.getString(R.string.lee_gels), R.drawable.ic_gel_2),
            GelMode(context.getString(R.string.my_favorites), R.drawable.ic_gel_3)
        )
    }


}
