/*
 * Shows a control screen as a horizontal list of group sections and forwards each user action to
 * ControlCenterViewModel. The adapter starts empty, and its list is replaced each time the view
 * model's groupNodes emits. The blackout and key-lock buttons, the master seek bar, per-item value
 * changes, mode picks and group-name taps all reach the view model through listeners. onCreateView
 * must run before onViewCreated because binding and adapter are assigned there. The activity is
 * forced to landscape while this screen exists and is set back to portrait in onDestroy.
 */
package com.rennovel.lighting.ui.page

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.databinding.FragmentControlCenterBinding
import com.rennovel.lighting.ui.adapter.ControlCenterAdapter
import com.rennovel.lighting.ui.dialog.AddDeviceToControlDialogFragment
import com.rennovel.lighting.ui.popup.ControlCenterModeDropdownMenu
import com.rennovel.lighting.ui.state.ControlCenterViewModel
import com.rennovel.lighting.ui.view.HorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlCenterFragment : Hilt_ControlCenterFragment() {

    internal val viewModel : ControlCenterViewModel by viewModels()
    private lateinit var binding: FragmentControlCenterBinding
    private lateinit var adapter : ControlCenterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentControlCenterBinding.inflate(inflater, container, false);
        binding.ibBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnBlackOut.setOnClickListener {
            viewModel.setBlackOut()
        }
        binding.btnKeyLock.setOnClickListener {
            viewModel.setKeyLock()
        }
        // Starts empty; the real sections arrive through adapter.setList in the groupNodes
        // observer.
        val sections : MutableList<GroupDeviceSection> = arrayListOf()
        val categoryArr = resources.getStringArray(R.array.control_mode)
        adapter = ControlCenterAdapter(
            R.layout.section_item_control,
            R.layout.section_item_control,
            sections,
            categoryArr)
        binding.vm = viewModel
        // Lets data-binding expressions on vm observe LiveData only while the fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvControl.layoutManager =  HorizontalLayoutManager(1, 8)
        binding.rvControl.adapter = adapter
        // With no item animator, notifyItemChanged after a mode pick redraws the row in place
        // without a change animation.
        binding.rvControl.itemAnimator = null
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; each
        // emission replaces the whole adapter list.
        viewModel.groupNodes.observe(viewLifecycleOwner, {
            adapter.setList(it)
        })
        binding.seekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This is sent on every progress change, because fromUser is not checked.
                viewModel.sendMaster(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // index is the adapter position, and the item is looked up at the moment the value
        // changes.
        adapter.setOnValueChangedListener { message, index ->
            val item = adapter.getItem(index)
            viewModel.sendData(item, message)
        }
        // Only these two child views produce callbacks in the listener below.
        adapter.addChildClickViewIds(R.id.tv_select_mode, R.id.tv_group_name)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_select_mode) {
                showCategoryMenu(view, position)
            } else if (view.id == R.id.tv_group_name) {
                val dialogFragment = AddDeviceToControlDialogFragment()
                dialogFragment.setClickListener {
                    // position is captured when the dialog opens, and the dialog's result is
                    // applied to that section.
                    viewModel.setGroupNodes(position, it)
                }
                dialogFragment.show(childFragmentManager, "AddDeviceToControlDialogFragment")
            }
        }
    }

    internal fun showCategoryMenu(view : View, index : Int){
        val context = requireContext()
        val dropdownMenu = ControlCenterModeDropdownMenu(context)
        val xy = IntArray(2)
        dropdownMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dropdownMenu.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Measuring with 0 (UNSPECIFIED) gives the content's natural size before it is shown. For
        // example, a view at x=100 with width 200 and a menu width of 120 gives x=100+100-60=140.
        // The y value puts the menu's bottom edge at the view's top.
        dropdownMenu.contentView.measure(0, 0)
        val contentWidth = dropdownMenu.contentView.measuredWidth
        val contentHeight = dropdownMenu.contentView.measuredHeight
        view.getLocationOnScreen(xy)
        // Center the menu horizontally above the clicked view
        dropdownMenu.showAtLocation(view, Gravity.NO_GRAVITY, xy[0] + view.width / 2 - contentWidth / 2, xy[1] - contentHeight)
        // position is the chosen entry in the menu; it becomes the section's modeIndex.
        dropdownMenu.setOnItemClickListener{ adapter, view, position ->
            val item = this.adapter.getItem(index)
            item.modeIndex = position
            // The value text is updated before notifyItemChanged rebinds the row.
            setAdapterValue(index)
            this.adapter.notifyItemChanged(index)
            dropdownMenu.dismiss()
        }
    }

    private fun setAdapterValue(index: Int){
        // The row at index must currently be laid out, because the lookup result is cast to a
        // non-null TextView.
        val viewByPosition = adapter.getViewByPosition(index, R.id.tv_mode_value) as TextView
        adapter.setValue(viewByPosition, adapter.getItem(index), index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than onDestroyView, so portrait is restored only when the
        // fragment itself is destroyed.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
