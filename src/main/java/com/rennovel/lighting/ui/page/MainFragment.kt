/*
 * Shows the home screen for mesh lights. It has a list of provisioned nodes, whose swipe menu can
 * delete, rename, toggle or open a node, and a row of groups with a footer button that adds a
 * group. LiveData from MainViewModel fills both adapters, and each node update rebuilds the device
 * list and then moves the linked light to the top. Connect and disconnect events from EventBus
 * arrive only between onStart and onStop, and they mark the linked light in the adapter. A
 * disconnect also clears scan data and starts connecting again.
 */
package com.rennovel.lighting.ui.page

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.rennovel.lib_mesh.data.DeviceConnectedEvent
import com.rennovel.lib_mesh.data.DeviceDisconnectedEvent
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.FragmentMainBinding
import com.rennovel.lighting.ui.adapter.ConnectDeviceStatus
import com.rennovel.lighting.ui.adapter.GroupAdapter
import com.rennovel.lighting.ui.adapter.HomeDeviceAdapter
import com.rennovel.lighting.ui.adapter.HomeNode
import com.rennovel.lighting.ui.dialog.DeleteDeviceNameDialogFragment
import com.rennovel.lighting.ui.dialog.EditDeviceNameDialogFragment
import com.rennovel.lighting.ui.state.MainViewModel
import com.rennovel.lighting.ui.state.SharedViewModel
import com.rennovel.lighting.ui.view.Progress
import com.rennovel.lighting.util.RecyclerMarginClickHelper
import com.rennovel.lighting.util.getApplicationScopeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

/**
 * Uses connectViewModel, startConnect, isConnected, actionIfConnected and handleConnectedEvent
 * from BaseConnectFragment, either calling them or overriding them here.
 */
@RuntimePermissions
@AndroidEntryPoint
class MainFragment : BaseConnectFragment() {

    internal val viewModel by viewModels<MainViewModel>()

    /**
     * Built once for each fragment instance. It outlives view re-creation, while binding and
     * deviceAdapter are replaced in every onCreateView.
     */
    private var myGroupAdapter = GroupAdapter(this)
    lateinit var deviceAdapter: HomeDeviceAdapter
    lateinit var binding: FragmentMainBinding

    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
        binding = FragmentMainBinding.inflate(inflater, container, false)
        // The adapter gets the view model's light status map and its node-uuid-to-mac map, and it
        // reads from them when it draws rows.
        deviceAdapter = HomeDeviceAdapter(
            viewModel.lightStatusMap,
            viewModel.macMap,
        )
        binding.click = ClickProxy()
        binding.adapter = deviceAdapter
        binding.rvGroup.adapter = myGroupAdapter
        // With no item animator, setList and notifyItemChanged redraw rows without change
        // animations.
        binding.rv.itemAnimator = null
        initAdapter()
        subscribeUi()
        // The generated wrapper calls connectDevice only after location permissions are granted.
        // If they are denied permanently, onLocationNeverAskAgain runs instead.
        connectDeviceWithPermissionCheck()
        return binding.root
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceDisconnectedEvent) {
        // The view model is marked disconnected first, then the row loses its linked state, and
        // only after that do the scan data reset and the reconnect run.
        viewModel.disconnected()
        val mac = event.mac
        deviceAdapter.setConnectedStatus(ConnectDeviceStatus(mac, false))
        connectViewModel.clearScanData()
        startConnect(false)
    }

    // Sticky: each start of the screen marks the light that is linked now.
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: DeviceConnectedEvent) {
        val mac = event.mac
        deviceAdapter.setConnectedStatus(ConnectDeviceStatus(mac, true))
        setHeaderLinkedDevice()
    }

    private var deleteProgress: Progress? = null

    private var isDeletingNode: ProvisionedMeshNode? = null

    override fun onStart() {
        super.onStart()
        // Because the fragment registers here, the sticky DeviceConnectedEvent is delivered again
        // on every start, so the linked light is marked even if the event came while the screen
        // was stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun handleConnectedEvent(isConnected: Boolean) {
        // A pending delete finishes only when the link comes back while the delete progress is
        // showing and a node is stored in isDeletingNode.
        if (isConnected && deleteProgress?.isShowing == true && isDeletingNode != null) {
            deleteDevice(isDeletingNode!!)
            deleteProgress?.dismiss()
        }
    }

    private fun initAdapter() {
        // Child clicks reach the listener below only for these registered view ids.
        deviceAdapter.addChildClickViewIds(R.id.btn_delete, R.id.btn_edit, R.id.ib_toggle, R.id.content)
        // A tap on the empty margin of the device list closes the delete view that is open in the
        // group list.
        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv) {
            myGroupAdapter.clearDeleteView()
        }
        deviceAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.btn_delete -> {
                        // The swipe layout is fetched when the delete button is tapped, so the
                        // confirm callback can close that same row.
                        val swipeLayout = deviceAdapter.getViewByPosition(position, R.id.swipe_layout) as SwipeMenuLayout
                        // The item is read when the dialog opens, as the list may be reordered
                        // before it is confirmed.
                        val node = deviceAdapter.getItem(position).node
                        // The current connection state goes to the dialog.
                        val fragment = DeleteDeviceNameDialogFragment.newInstance(isConnected)
                        fragment.setClickListener {
                            try {
                                swipeLayout.quickClose()
                                removeDevice(node)
                            } catch (e: Exception) {
                            }
                        }
                        fragment.show(childFragmentManager, "DeleteDevice")
                    }
                    R.id.btn_edit -> {

                        val meshNode = deviceAdapter.getItem(position).node
                        val nodeName: String = meshNode.nodeName
                        val fragment = EditDeviceNameDialogFragment.newInstance(nodeName)
                        // The dialog sends back a prefix and a number string, and updateNodeName
                        // builds the new node name from both.
                        fragment.setClickListener { prefix, numberStr ->
                            viewModel.updateNodeName(meshNode, prefix, numberStr)
                        }
                        fragment.show(childFragmentManager, "EditDevice")
                    }
                    R.id.content -> {
                        val action = MainFragmentDirections.actionMainFragmentToColorFragment(
                            -1,
                            deviceAdapter.getItem(position).node
                        )
                        // The node's light status is closed before the app leaves for the color
                        // page.
                        viewModel.closeLightStatus(deviceAdapter.getItem(position).node)
                        findNavController().navigate(action)
                    }

                    R.id.ib_toggle -> {
                        // The toggle sends data only while a device is linked. The row is then
                        // redrawn so it shows the changed state from lightStatusMap.
                        actionIfConnected {
                            viewModel.sendLightData(deviceAdapter.getItem(position).node)
                            deviceAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startConnect()

        // The keep-screen-on flag goes on or off on the host window to follow the saved setting
        // each time the view is created.
        if (viewModel.isStopSleep()) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // needConnect lives in an application-scoped view model, so other screens can ask this one
        // to connect. The connect call runs 100 ms after each new value.
        sharedViewModel.needConnect.observe(viewLifecycleOwner) {
            binding.root.postDelayed({ connectViewModel.connect(it) }, 100L)
        }
    }

    private fun sendUpdateNicknameData() {
        viewModel.nicknameMap.size
    }

    // Moves the currently connected device to the top of the list.
    internal fun setHeaderLinkedDevice() {
        // This is a stable split. With data [A, B, C], where the linked mac equals macMap[C.uuid],
        // the result is [C, A, B]. If nothing is linked, the order stays the same.
        val connectDevice = deviceAdapter.connectDevice
        val connectNodeList = ArrayList<HomeNode>()
        val noConnectNodeList = ArrayList<HomeNode>()
        deviceAdapter.data.forEach {
            if (connectDevice.mac == (viewModel.macMap[it.node.uuid]) && connectDevice.isConnected) {
                connectNodeList.add(it)
            } else {
                noConnectNodeList.add(it)
            }
        }
        connectNodeList.addAll(noConnectNodeList)
        deviceAdapter.setList(connectNodeList)
    }

    /**
     * The node is removed and then deleted, and the connection is left as it is.
     */
    internal fun removeDevice(node: ProvisionedMeshNode) {
        viewModel.removeNode(node)
        viewModel.deleteNode(node)
    }

    /**
     * This does the same as removeDevice and then also marks the view model disconnected.
     * handleConnectedEvent uses it for a delete that was waiting on a reconnect.
     */
    private fun deleteDevice(node: ProvisionedMeshNode) {
        viewModel.removeNode(node)
        viewModel.deleteNode(node)
        viewModel.disconnected()

    }


    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun connectDevice() {
    }

    /**
     * Bound to the layout through binding.click, so the layout calls these methods directly.
     */
    inner class ClickProxy {

        fun setting() {
            findNavController().navigate(R.id.action_mainFragment_to_settingFragment)
        }

        fun addNewLights() {
            startActivity(Intent(activity, AddNewLightActivity::class.java))
        }

        fun professional() {
            findNavController().navigate(R.id.action_mainFragment_to_controlCenterFragment)
        }
    }

    private fun subscribeUi() {
        // The mac map is refreshed from the new node list first, so setHeaderLinkedDevice compares
        // against the current macs.
        viewModel.nodes.observe(viewLifecycleOwner) { list ->
            viewModel.refreshMacMap(list)
            if (viewModel.getGroups().value == null) {
                // Groups are not loaded yet, so fill the list a little later.
                binding.root.postDelayed({
                    // Each node is wrapped together with the group it belongs to, found by
                    // findNodeBelongGroup.
                    deviceAdapter.setList(list.map { HomeNode(it, viewModel.findNodeBelongGroup(it)) })
                    setHeaderLinkedDevice()
                }, 100L)
            } else {
                setHeaderLinkedDevice()
                // setList keeps the order of the new list, so the call after it moves the
                // connected device back to the top.
                deviceAdapter.setList(list.map { HomeNode(it, viewModel.findNodeBelongGroup(it)) })
                setHeaderLinkedDevice()
            }
        }
        viewModel.getGroups().observe(viewLifecycleOwner) { list ->
            val network = viewModel.getMeshNetwork().meshNetwork
            // The adapter gets the whole mesh network along with the group list.
            myGroupAdapter.updateAdapter(network, list)
            // With only one group, the row scrolls back to the start.
            if (myGroupAdapter.data.size == 1) {
                binding.rvGroup.scrollToPosition(0)
            }
            // The footer and the click handlers are added only once, so neither a later group
            // update nor view re-creation adds a second footer to the adapter, which persists
            // between views.
            if (myGroupAdapter.footerLayoutCount == 0) {
                initFootView()
            }
        }
    }

    private fun initFootView() {
        val footView = this.layoutInflater.inflate(R.layout.list_footer_home_group, binding.rvGroup, false)
        footView.findViewById<View>(R.id.btn_add_group).setOnClickListener {
            viewModel.addNewGroup()
        }
        myGroupAdapter.addFooterView(footView)
        myGroupAdapter.setGroupItemClick {
            // A tapped group opens its own group page, with the group passed as the navigation
            // argument.
            val action = MainFragmentDirections.actionMainFragmentToMyGroupFragment(it)
            findNavController().navigate(action)
        }
        myGroupAdapter.setGroupDeleteClick {
            // The position sent by the adapter is turned back into the group item before it is
            // removed.
            viewModel.removeGroup(myGroupAdapter.getItem(it))
        }
    }

    @SuppressLint("ShowToast")
    @OnNeverAskAgain(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun onLocationNeverAskAgain() {
        // Runs when location permission was denied with "don't ask again". The user sees a short
        // toast, and connectDevice is never called.
        Toast.makeText(
            context,
            R.string.permission_location_never_ask_again,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, not when only its view is, so leaving
        // this screen for a child page keeps the link open.
        viewModel.disconnected()
    }

}
