/*
 * Binds mesh groups and provisioned nodes, each wrapped in a GroupDeviceSection, to rows that
 * carry a vertical slider, a lock button and a mode label. Moving a slider updates the section's
 * position. setValue then turns that position into display text and a ProfessionalSendMessage for
 * the section's mode. The message goes to the registered listener together with the row index.
 * Locked sections share slider moves, so dragging one locked row shifts every other locked section
 * by the same amount.
 */
package com.rennovel.lighting.ui.adapter

import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.R
import com.rennovel.lighting.data.BaseSendMessage
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.data.ProfessionalSendMessage
import com.rennovel.lighting.ui.dialog.EditDeviceNameDialogFragment
import com.rennovel.lighting.ui.view.PureVerticalSeekBar

class ControlCenterAdapter(sectionHeadResId: Int, layoutResId: Int, sections: MutableList<GroupDeviceSection>, private val modeArray:Array<String>) : BaseSectionQuickAdapter<GroupDeviceSection, BaseViewHolder>(sectionHeadResId, layoutResId,sections){
    /**
     * Receives each message built by setValue together with the adapter position of its section;
     * until one is set, messages are built and then dropped.
     */
    private var changedListener:((BaseSendMessage,Int)->Unit)?=null
    fun setOnValueChangedListener(listener: (BaseSendMessage,Int)->Unit){
        this.changedListener = listener
    }

    /**
     * Copied onto every message setValue builds, just before the listener is called.
     */
    var coefficient: Float = 1.0f
    /**
     * Headers use the same binding as items, so both layouts need the same view ids.
     */
    override fun convertHeader(helper: BaseViewHolder, item: GroupDeviceSection) {
        convert(helper,item)
    }
    override fun convert(holder: BaseViewHolder, item: GroupDeviceSection) {
        if(item.obj is MyGroup) {
            holder.setBackgroundResource(R.id.tv_group_name, R.drawable.bg_group)
            // A group whose group is non-null shows its one-based index, so index 0 reads "G1";
            // otherwise the label is "00".
            if(item.obj.group!=null)holder.setText(R.id.tv_group_name, "G"+(item.obj.index + 1))
            else holder.setText(R.id.tv_group_name, "00")
        }else if(item.obj == null||item.obj is ProvisionedMeshNode){
            holder.setBackgroundResource(R.id.tv_group_name, R.drawable.bg_device)
            // A node's label is the last part that getNumberBean yields from its name; a null
            // object gets "00".
            if(item.obj != null)holder.setText(R.id.tv_group_name, EditDeviceNameDialogFragment.getNumberBean((item.obj as ProvisionedMeshNode).getNodeName()).last)
            else holder.setText(R.id.tv_group_name, "00")
        }

        holder.getView<PureVerticalSeekBar>(R.id.seekBar).setOnSlideChangeListener(object :
            PureVerticalSeekBar.OnSlideChangeListener {
            override fun OnSlideChangeListener(view: View?, progress: Float) {
                // The offset is taken against the stored position before it is overwritten. Moving
                // from 40 to 50 gives 10, and a locked section at 30 then goes to 40.
                val changeOffset = progress - item.position
                item.position = progress
                Log.d("ha", "OnSlideChangeListener: "+holder.bindingAdapterPosition)
                setValue(holder.getView(R.id.tv_mode_value),item,holder.bindingAdapterPosition)
                // Locked sections move together by the same offset
                data.forEachIndexed { index, bean ->
                    if(item.isLock&&bean.isLock&&!(holder.bindingAdapterPosition==index)){

                        // A row off screen has no views; its section still moves and sends.
                        val seekbar = getViewByPosition(index, R.id.seekBar) as? PureVerticalSeekBar
                        val textView = getViewByPosition(index, R.id.tv_mode_value) as? TextView
                        seekbar?.progress = bean.position+changeOffset
                        bean.position += changeOffset
                        setValue(textView,bean,index)
                    }
                }
            }

            override fun onSlideStopTouch(view: View?, progress: Float) {

            }
        })
        val ibLock = holder.getView<ImageButton>(R.id.ib_lock_item)
        ibLock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Locking only flips the flag; the slider listener reads it on the next move, so a
                // row joins or leaves the shared motion at once.
                item.isLock = !item.isLock
                ibLock.setImageResource(if(item.isLock) R.drawable.ic_control_device_lock else R.drawable.ic_control_device_unlock)

            }
        })
        // Set again on every bind, because a recycled holder may still show the icon of another
        // section.
        ibLock.setImageResource(if(item.isLock) R.drawable.ic_control_device_lock else R.drawable.ic_control_device_unlock)
        // A negative mode index shows "NULL"; any other value is used directly as an index into
        // modeArray.
        if(item.modeIndex<0)holder.setText(R.id.tv_select_mode,"NULL")
        else holder.setText(R.id.tv_select_mode,modeArray[item.modeIndex])

    }

    // Maps the slider position to the displayed text and the message sent for the section's mode
    fun setValue(view:TextView?,bean:GroupDeviceSection,index:Int){
        // Stays null for a mode outside 0 to 7, so no message is sent and the text is cleared.
        var msg: ProfessionalSendMessage?=null
        val string = when(bean.modeIndex){
            0->{
                // Mode 0 truncates the position and scales it by ten, so 37.6 gives 370 in the
                // message and "37%" on screen.
                msg = ProfessionalSendMessage(bean.modeIndex, (bean.position).toInt()*10)
                (bean.position).toInt().toString()+"%"}
            // 2800K plus 50K steps
            1->{
                // Position 50 gives 72 steps, so 6400K; position 100 gives 144 steps, so 10000K.
                val colorTemp = (bean.position*1.44).toInt()*50+2800
                msg = ProfessionalSendMessage(bean.modeIndex, colorTemp)
                colorTemp.toString()+"K"
            }
            2->{
                msg = ProfessionalSendMessage(bean.modeIndex, (bean.position).toInt()*10)
                (bean.position).toInt().toString()+"%"
            }
            3->{
                // Maps 0 to 100 onto degrees, so 50 gives 180; a position low enough to truncate
                // to 0 is raised to 1.
                var value = ((bean.position/100*360).toInt()).coerceAtLeast(1)
                msg = ProfessionalSendMessage(bean.modeIndex, value)
                "${value}°"
            }
            4->{
                // Mode 4 sends the truncated position unscaled, unlike modes 0 and 2.
                msg = ProfessionalSendMessage(bean.modeIndex, (bean.position).toInt())

                (bean.position).toInt().toString()+"%"
            }
            5->{
                // Modes 5 to 7 scale 0 to 100 onto 0 to 255, so 50 gives 127.
                var value = ((bean.position/100*255).toInt())
                msg = ProfessionalSendMessage(bean.modeIndex, value)

                (value).toString()
            }
            6->{
                var value = ((bean.position/100*255).toInt())
                msg = ProfessionalSendMessage(bean.modeIndex, value)

                (value).toString()
            }
            7->{
                var value = ((bean.position/100*255).toInt())
                msg = ProfessionalSendMessage(bean.modeIndex, value)

                (value).toString()
            }
            else -> ""
        }
        view?.setText("$string")
        msg?.coefficient = this.coefficient
        msg?.let { this.changedListener?.invoke(it,index) }
    }
}
