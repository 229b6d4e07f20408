/*
 * Lists mesh groups in one of two ways, chosen by whether a fragment is passed in. With a
 * fragment, a long press on a group's name shows its delete button, tracked per group address in
 * map. Taps on the list margins or on the fragment's view hide all delete buttons again, and
 * deletion is refused while the group still has models. Without a fragment, a tap selects the
 * group, and only the selected row gets the filled background.
 */
package com.rennovel.lighting.ui.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.feasycom.feasymesh.library.Group
import com.feasycom.feasymesh.library.MeshNetwork
import com.rennovel.lighting.R
import com.rennovel.lighting.util.RecyclerMarginClickHelper

class GroupAdapter(private val fragment: Fragment?=null) :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.list_item_group, null) {
    /**
     * -1 means nothing is selected yet.
     */
    private var selectGroupIndex: Int = -1
    private var groupItemClickListener: ((Int) -> Unit)? = null
    private var groupDeleteClickListener: ((Int) -> Unit)? = null
    private var meshNetwork: MeshNetwork? = null
    /**
     * Keyed by group address, not position, so a shown delete button stays with its group when
     * rows shift; true means shown.
     */
    private val map = HashMap<Int, Boolean>()
    init {
             setDiffCallback(GroupDiffCallback())
    }

    /**
     * Margin and fragment-view taps are wired only when a fragment exists, and this reads the
     * adapter's recyclerView, so it is called once the adapter is attached.
     */
    fun setGroupItemClick(listener:((Int) -> Unit)?){
        groupItemClickListener= listener
        fragment?.let { hostFragment ->
            RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView,object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    clearDeleteView()
                }
            })
            hostFragment.view?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    clearDeleteView()
                }

            })
        }

    }
    /**
     * Rebinds only when some entry exists, so taps outside the rows cost nothing when no delete
     * button is shown.
     */
    fun clearDeleteView(){
        if(map.size>0){
            map.clear()
            notifyDataSetChanged()
        }
    }
    fun setGroupDeleteClick(listener:((Int) -> Unit)?){
        groupDeleteClickListener = listener
    }
    /**
     * The network is stored before setList so that convert can count each group's models.
     */
    fun updateAdapter(network: MeshNetwork, data: List<Group>) {
        this.meshNetwork = network
        setList(data)
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        val models = meshNetwork?.getModels(item)
        holder.setText(R.id.tv_group_name,"G${holder.bindingAdapterPosition+1}")
        // Without a network the count falls back to the character '0', which prints the same as
        // the number.
        holder.setText(R.id.tv_device_count,"Group ${holder.bindingAdapterPosition+1} (${models?.size?:'0'})")

        val tvName = holder.getView<TextView>(R.id.tv_group_name)
        val deleteBtn = holder.getView<ImageButton>(R.id.ib_delete_group)
        val canDelete = fragment!=null
        if(!canDelete){
            tvName.background= if(selectGroupIndex==holder.bindingAdapterPosition)ContextCompat.getDrawable(context, R.drawable.bg_group)
            else ContextCompat.getDrawable(context, R.drawable.bg_group_unselected)

        }
        if(canDelete) {
            tvName.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    // Shows the button at once on this holder; the map keeps it shown across later
                    // rebinds.
                    map[item.address] = true
                    holder.setVisible(R.id.ib_delete_group,true)
                    return true
                }
            })
        }
        tvName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                if(canDelete){
                    // In delete mode a tap hides only this group's button before reporting the
                    // click.
                    holder.setVisible(R.id.ib_delete_group,false)
                    map[item.address]=false
                    groupItemClickListener?.invoke(holder.bindingAdapterPosition)

                }else{
                    setSelectIndex(holder.bindingAdapterPosition)
                    groupItemClickListener?.invoke(holder.bindingAdapterPosition)
                }
            }
        })
        deleteBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A group that still has models cannot be deleted. Otherwise all shown buttons are
                // forgotten and the position goes to the listener, which does the removal.
                if(!(models.isNullOrEmpty())&&models.size>0){
                    Toast.makeText(context,R.string.error_group_unsubscribe_to_delete, Toast.LENGTH_SHORT).show()
                }else{
                    map.clear()
                    groupDeleteClickListener?.invoke(holder.bindingAdapterPosition)
                }
            }

        })

        // Applied on every bind, so a recycled holder does not keep another group's button.
        holder.setGone(R.id.ib_delete_group,!(map[item.address]?:false))
    }



    /**
     * Both the old and the new row are redrawn, so selecting 2 after 0 rebinds rows 0 and 2.
     */
    fun setSelectIndex(index:Int){
        val old = selectGroupIndex
        selectGroupIndex = index
        if(old!=-1)notifyItemChanged(old)
        notifyItemChanged(selectGroupIndex)
    }


}
