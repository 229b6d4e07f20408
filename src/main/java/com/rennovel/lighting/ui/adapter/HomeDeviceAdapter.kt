/*
 * Binds HomeNode items to home device rows, drawing on three sources: the MAC map keyed by node
 * UUID, the light on/off map keyed by unicast address, and the shared connection state.
 * setConnectedStatus replaces that state and rebinds every row, and convert reads it again for
 * each row. Both maps are held by reference and are read only when a row binds.
 */
package com.rennovel.lighting.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.ListItemHomeDeviceBinding

class HomeDeviceAdapter(
    private val lightStatus: Map<Int, Boolean>,
    private val macMap: HashMap<String, String>
) :
    BaseQuickAdapter<HomeNode, BaseDataBindingHolder<ListItemHomeDeviceBinding>>(
        R.layout.list_item_home_device,
        null
    ) {

    /**
     * Starts with an empty MAC and not connected, so no row shows the connected sign until
     * setConnectedStatus is called.
     */
    private var connectDeviceStatus: ConnectDeviceStatus = ConnectDeviceStatus("", false)

    /**
     * 获取当前已连接设备的状态（MAC地址及是否已连接）
     */
    val connectDevice: ConnectDeviceStatus
        get() = connectDeviceStatus

    /**
     * 接收连接设备参数，判断需要显示连接状态的设备，用于更新列表显示
     */
    fun setConnectedStatus(connectDeviceStatus: ConnectDeviceStatus){
        this.connectDeviceStatus = connectDeviceStatus
        notifyDataSetChanged()
    }

    init {
        setDiffCallback(HomeNodeDiffCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemHomeDeviceBinding>, item: HomeNode) {
        val binding = holder.dataBinding
        binding?: return
        val device = item.node
        val mac = macMap[item.node.uuid] //根据设备的UUID获取其MAC地址
        // replace removes every occurrence of the prefix, not only a leading one; for example,
        // "SWIT-Lamp" shows as "Lamp".
        binding.tvName.text = device.nodeName.replace("SWIT-","")
        binding.tvAddress.text = mac //显示设备MAC地址

        //显示设备的分组状态
        if (item.groups.isNotEmpty()) {
            binding.tvGroup.visibility = View.VISIBLE
            //显示最后一个分组的序号
            val groups =  item.groups
            // Only the last group in the list sets the label, and its zero-based index is shown
            // one-based, so index 2 shows as 3.
            val index = groups[groups.count() -1].index + 1
            binding.tvGroup.text = context.getString(R.string.group_name_first,index)
        } else {
            binding.tvGroup.visibility = View.INVISIBLE
        }

        //根据当前设备的地址获取其灯光是否为点亮状态
        val onOff = lightStatus[device.unicastAddress]
        // True only when a MAC has been set and it is marked connected; an empty MAC gives false
        // even if isConnected is true.
        val connected : Boolean = if (!TextUtils.isEmpty(connectDeviceStatus.mac)){
            connectDeviceStatus.isConnected
        }else{
            false
        }

        //根据设备的MAC地址和当前已连接设备是否为同一设备，从而判断是否显示设备的连接状态标识
        binding.ivConnectedSign.visibility =
            if (mac == connectDeviceStatus.mac && connected) View.VISIBLE else View.GONE
        //显示灯光的状态
        binding.ibToggle.setImageResource(
            if (onOff == true) R.drawable.ic_light_on else R.drawable.ic_light_off
        )

        //显示设备蓝牙连接状态标识
        binding.ivIcon.setImageResource(
            if (connected) R.drawable.ic_bluetooth_on else R.drawable.ic_bluetooth_off
        )
    }
}
