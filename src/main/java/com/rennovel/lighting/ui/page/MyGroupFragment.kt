/*
 * Shows the devices of one selected mesh group next to a list of all groups. From here the user
 * can switch, create and delete groups, add or remove devices, toggle lights and open the color
 * screen. MyGroupViewModel is built from the navigation argument groupIndex and holds the shared
 * state. Its LiveData drives the two lists, the light count, the toggle icon and the toasts, while
 * clicks call back into it and then rebind rows. onCreateView must run before onViewCreated,
 * because it creates groupDeviceAdapter and binding, which the observers and click setup use.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionStatus
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.FragmentMyGroupBinding
import com.rennovel.lighting.ui.adapter.GroupAdapter
import com.rennovel.lighting.ui.adapter.GroupDeviceAdapter
import com.rennovel.lighting.ui.dialog.AddDeviceToGroupDialogFragment
import com.rennovel.lighting.ui.state.MyGroupViewModel
import com.rennovel.lighting.ui.state.MyGroupViewModelFactory
import com.rennovel.lighting.util.RecyclerMarginClickHelper
import com.rennovel.lighting.util.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyGroupFragment : Hilt_MyGroupFragment() {
    @Inject
    lateinit var groupViewModelFactory: MyGroupViewModelFactory

    private val args: MyGroupFragmentArgs by navArgs()

    /**
     * Created lazily on first access in onCreateView, so the injected factory and the navigation
     * arguments are already available; the selected group comes from args.groupIndex.
     */
    internal val viewModel: MyGroupViewModel by viewModels {
        MyGroupViewModel.provideFactory(groupViewModelFactory, args.groupIndex)
    }
    internal lateinit var groupDeviceAdapter: GroupDeviceAdapter


    private lateinit var binding: FragmentMyGroupBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The adapter gets the ViewModel's nodeLightStatusMap. After a ViewModel call changes
        // light state, the fragment therefore only notifies the adapter so the rows rebind.
        groupDeviceAdapter = GroupDeviceAdapter(viewModel.nodeLightStatusMap)
        binding = FragmentMyGroupBinding.inflate(inflater, container, false).apply {
            adapter = groupDeviceAdapter
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        ViewUtils.initFragmentToolbar(activity as AppCompatActivity, binding.root, R.string.my_group)

        binding.ibRemoveGroup.setOnClickListener {
            val selectGroup = viewModel.selectGroup
            if (selectGroup != null) {
                // A group can only be deleted once all devices are unsubscribed from it
                if (groupDeviceAdapter.data.size > 0) {
                    Toast.makeText(
                        context, R.string.error_group_unsubscribe_to_delete, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.removeGroup(selectGroup)
                }
            }
        }
        // Opens the color screen for the whole group, passing the current group index and no node.
        // The group light is closed and the rows are rebound before navigating.
        binding.content.setOnClickListener {
            val action = MyGroupFragmentDirections.actionGroupFragmentToColorFragment(
                viewModel.groupIndex.value!!, null
            )
            viewModel.closeGroupLight()
            groupDeviceAdapter.notifyDataSetChanged()
            findNavController().navigate(action)
        }
        // The group toggle only runs inside actionIfConnected. The rows are rebound afterwards so
        // each device shows the new state.
        binding.ibToggle.setOnClickListener {
            actionIfConnected {
                viewModel.sendGroupLightMessage()
                groupDeviceAdapter.notifyDataSetChanged()
            }
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty group list leaves this screen and skips the rest. Otherwise the selected
        // group's devices are synced, the group adapter is refilled, and the add-group footer is
        // added on the first non-empty emission only. The footerLayoutCount check keeps later
        // emissions from stacking footers.
        viewModel.groups.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                findNavController().navigateUp()
                return@observe
            }
            viewModel.setInitSelectGroupDevices(it)
            myGroupAdapter.updateAdapter(
                viewModel.getMeshNetwork().meshNetwork, it
            )
            if (myGroupAdapter.footerLayoutCount == 0) {
                initFootView()
            }
        }

        viewModel.groupNodes.observe(viewLifecycleOwner) {
            // The count comes from the models of the selected group in the mesh network, not from
            // the size of the emitted node list.
            val size = viewModel.getMeshNetwork().meshNetwork.getModels(viewModel.selectGroup).size
            binding.tvDeviceCount.text = getString(R.string.lights_number, size)
            groupDeviceAdapter.setDiffNewData(it as MutableList<ProvisionedMeshNode>)
        }
        viewModel.meshMessage.observe(viewLifecycleOwner) {
            when (it) {
                is ConfigModelSubscriptionStatus -> {
                    // A successful subscribe or unsubscribe reloads the group's nodes. A failure
                    // shows the status code name instead.
                    if (it.isSuccessful) {
                        viewModel.setGroupNodes()
                        Toast.makeText(
                            requireContext(), R.string.operation_success, Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(), it.statusCodeName, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {}
            }
        }

        viewModel.groupLightStatus.observe(viewLifecycleOwner) {
            binding.ibToggle.setImageResource(if (it) R.drawable.ic_light_on else R.drawable.ic_light_off)
        }


        // The add-device footer is attached once per view here, before the click handlers are
        // wired.
        addDeviceAdapterFooter()
        initAdapterClick()

    }


    private fun initAdapterClick() {
        // The group list adapter is set on rvGroup here rather than through the binding. Tapping
        // the margin of rv hides any open delete view in that list.
        binding.rvGroup.adapter = myGroupAdapter
        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv) {
            myGroupAdapter.clearDeleteView()
        }
        // A device tap opens the color screen for that single node and passes -1 as the group
        // index. This is the reverse of the group tap on content.
        groupDeviceAdapter.setItemClick { position ->
            val node: ProvisionedMeshNode = groupDeviceAdapter.getItem(position)
            val action = MyGroupFragmentDirections.actionGroupFragmentToColorFragment(-1, node)
            viewModel.closeNodeLight(node)
            groupDeviceAdapter.notifyItemChanged(position)
            findNavController().navigate(action)
        }
        groupDeviceAdapter.addChildClickViewIds(R.id.ibtn_remove_device, R.id.ib_toggle)
        // Both child buttons act only inside actionIfConnected. The remove button unsubscribes the
        // device from the group, and the toggle rebinds the row and then sends that node's light
        // message.
        groupDeviceAdapter.setOnItemChildClickListener { _, view, position ->
            actionIfConnected {
                if (view.id == R.id.ibtn_remove_device) {
                    viewModel.removeDeviceFromGroup(groupDeviceAdapter.getItem(position))
                } else if (view.id == R.id.ib_toggle) {
                    groupDeviceAdapter.notifyItemChanged(position)
                    viewModel.sendNodeLightMessage(groupDeviceAdapter.getItem(position))
                }
            }
        }

        myGroupAdapter.addChildClickViewIds(R.id.ib_delete_group)
        // Position 0 navigates up; any other position p selects group p - 1, so a tap at position
        // 3 selects group index 2.
        myGroupAdapter.setOnItemChildClickListener { _, _, position ->
            when (position) {
                0 -> findNavController().navigateUp()
                else -> viewModel.setGroupIndex(position - 1)
            }
        }

        // The group's entry in groupLightStatusMap is keyed by adapter position and is dropped
        // before the group itself is removed.
        myGroupAdapter.setGroupDeleteClick { position ->
            viewModel.groupLightStatusMap.remove(position)
            viewModel.removeGroup(myGroupAdapter.getItem(position))
        }
        myGroupAdapter.setGroupItemClick { position ->
            viewModel.setGroupIndex(position)
        }

    }

    /**
     * Built once when the fragment is constructed and kept across view recreations, with the
     * fragment passed in.
     */
    private var myGroupAdapter: GroupAdapter = GroupAdapter(this)


    /**
     * The add-device button does nothing while no group is selected. Otherwise it opens a dialog
     * for the selected group and its index, and the nodes picked there are added only inside
     * actionIfConnected.
     */
    private fun addDeviceAdapterFooter() {
        val view: View =
            layoutInflater.inflate(R.layout.list_footer_add_group, binding.rv, false).apply {
                findViewById<View>(R.id.btn_add_to_group).setOnClickListener {
                    viewModel.selectGroup?.let {
                        val index = viewModel.groupIndex.value
                        val newInstance = AddDeviceToGroupDialogFragment.newInstance(it, index!!)
                        newInstance.setClickListener { nodes ->
                            actionIfConnected {
                                viewModel.addDeviceToGroup(nodes)
                            }
                        }
                        newInstance.show(childFragmentManager, "AddDeviceToGroupDialogFragment")
                    }
                }
            }
        groupDeviceAdapter.addFooterView(view)

    }

    /**
     * Footer for the groups list whose button asks the ViewModel to create a new group.
     */
    private fun initFootView() {
        val footerView: View =
            layoutInflater.inflate(R.layout.list_footer_home_group, binding.rvGroup, false)
                .apply {
                    findViewById<View>(R.id.btn_add_group).setOnClickListener {
                        viewModel.addNewGroup()
                    }
                }
        myGroupAdapter.addFooterView(footerView)

    }


}
