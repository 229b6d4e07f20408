/*
 * Shows a color-control screen: a strip of six mode tabs over a pager, a list of groups, and a
 * button that names the current target, either a mesh node or a group. On view creation it passes
 * the navigation arguments to ColorViewModel, sets up the toolbar, builds the pager and its tabs,
 * and then observes the view model's groups. The chosen target is kept on the view model, through
 * setSelectNode for a node or by assigning selectGroup for a group. It can come from the
 * arguments, a tap in the group list, or an item in the dropdown that the button opens.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MyGroup
import com.rennovel.lighting.databinding.FragmentColorBinding
import com.rennovel.lighting.ui.adapter.ColorPagerAdapter
import com.rennovel.lighting.ui.adapter.GroupAdapter
import com.rennovel.lighting.ui.popup.ColorDevicesDropdownMenu
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.util.DisplayUtils
import com.rennovel.lighting.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorFragment : Hilt_ColorFragment() {
    private lateinit var binding: FragmentColorBinding
    private lateinit var colorAdapter: ColorPagerAdapter
    private val args: ColorFragmentArgs by navArgs()

    /**
     * drawables and strings are both indexed by tab position, so they must keep the same length
     * and order. The mediator asks for one tab per pager page, and a page count above six would
     * index past these arrays.
     */
    private val drawables: IntArray =
        intArrayOf(
            R.drawable.ic_cct, R.drawable.ic_hsl,
            R.drawable.ic_grb, R.drawable.ic_cie,
            R.drawable.ic_gel, R.drawable.ic_eff
        )
    private val strings: IntArray =
        intArrayOf(
            R.string.cct, R.string.hsi,
            R.string.rgb, R.string.cie,
            R.string.gel, R.string.eff
        )

    private val viewModel: ColorViewModel by viewModels()
    private var groupAdapter: GroupAdapter = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // This is called even when no node was passed, so the view model receives null in that
            // case.
            setSelectNode(args.node)
            args.node?.let {
                // Show the device name without its vendor prefix
                binding.btnSelectDevice.text = it.nodeName.replace("SWIT-", "")
            }
        }

        // The groups are read once, right now. If the LiveData holds no value yet, no group is
        // selected from groupIndex, although the list observer still highlights that index.
        val groups = viewModel.groups.value
        // This runs after the node branch, so when both arguments are given, the group label
        // replaces the node name. An index past the end of the list throws here.
        if (args.groupIndex != -1 && groups != null) {
            // The label is 1-based, so groupIndex 2 shows as group 3.
            binding.btnSelectDevice.text = getString(R.string.group_name, args.groupIndex + 1)
            viewModel.selectGroup = groups[args.groupIndex]
        }

        ViewUtils.initFragmentToolbar(
            activity as AppCompatActivity, view, R.string.control_center
        )

        binding.clickListener = View.OnClickListener {
            showCategoryMenu()
        }
        initViewPager()
        subscribeUi()

        // customView!! relies on initViewPager giving every tab a custom view. This listener is
        // added after the mediator attaches, so the first tab's arrow is set by hand in the tab
        // setup.
        binding.tlMode.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView!!
                customView.findViewById<View>(R.id.iv_arrow).visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView!!
                customView.findViewById<View>(R.id.iv_arrow).visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun subscribeUi() {
        // Each emission reassigns the adapter, replaces its list and applies args.groupIndex as
        // the highlighted row again.
        viewModel.groups.observe(viewLifecycleOwner) { groups ->
            binding.rvGroup.adapter = groupAdapter
            groupAdapter.setList(groups)
            groupAdapter.setSelectIndex(args.groupIndex)
            groupAdapter.updateAdapter(
                viewModel.meshNetwork.meshNetwork,
                groups
            )
        }

        // it is the clicked position, so position 0 shows as group 1 and selects the first item.
        groupAdapter.setGroupItemClick {
            binding.btnSelectDevice.text = getString(R.string.group_name, it + 1)
            viewModel.selectGroup = groupAdapter.getItem(it)
        }
    }

    private fun initViewPager() {
        colorAdapter = ColorPagerAdapter(this)
        binding.pager.adapter = colorAdapter
        // Swiping is off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        // No indicator is drawn, so the arrow in each custom tab marks the selected tab.
        binding.tlMode.setSelectedTabIndicator(null)
        // autoRefresh is true, so tabs are rebuilt when the adapter changes. smoothScroll is
        // false, so a tab tap jumps straight to its page.
        TabLayoutMediator(
            binding.tlMode, binding.pager, true, false
        ) { tab, position ->
            val tabLayoutItem = layoutInflater.inflate(R.layout.custom_tab, null)
            tabLayoutItem.findViewById<View>(R.id.icon).setBackgroundResource(
                drawables[position]
            )
            tabLayoutItem.findViewById<TextView>(R.id.name).setText(strings[position])
            // Only tab 0 gets its arrow at creation, because it is selected before the selection
            // listener exists.
            if (position == 0) {
                tabLayoutItem.findViewById<View>(R.id.iv_arrow).visibility = View.VISIBLE
            }
            tab.customView = tabLayoutItem
        }.attach()
    }

    private fun showCategoryMenu() {
        // The sections are built on the first open and reused after.
        viewModel.getGroupNodes().let { data ->
            requireContext().let {
                val menu = ColorDevicesDropdownMenu(it)
                menu.setData(data)
                menu.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The width is a fixed 200 dp converted to pixels, and the height wraps the list.
                menu.width = DisplayUtils.dp2px(context, 200F)
                menu.isOutsideTouchable = true
                // Focusable and outside-touchable together let a tap outside the popup, or the
                // back key, dismiss it.
                menu.isFocusable = true
                menu.showAsDropDown(binding.btnSelectDevice)
                menu.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    val item = adapter.getItem(position) as GroupDeviceSection
                    menu.dismiss()
                    // An item whose obj is neither type only closes the menu.
                    when (item.obj) {
                        is MyGroup -> {
                            binding.btnSelectDevice.text = getString(
                                R.string.group_name, item.obj.index + 1
                            )
                            viewModel.selectGroup = item.obj.group
                        }
                        is ProvisionedMeshNode -> {
                            // Here the full nodeName is shown, with no prefix removed.
                            binding.btnSelectDevice.text =
                                item.obj.nodeName
                            viewModel.setSelectNode(item.obj)
                        }
                    }
                }
            }
        }
    }
}
