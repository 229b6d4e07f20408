/*
 * Lets the user scan for unprovisioned Bluetooth mesh lights, connect to one and provision it into
 * the mesh network. The scan button clears the list and asks the view model for devices, and scan
 * results refresh the adapter rows. Tapping a row's connect button shows a progress dialog and
 * connects. Each connection event triggers identityNode, and the node's capabilities then lead to
 * a unicast address being assigned and provisioning being started. Provisioning states close the
 * dialog and clear isProvisioning.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode
import com.rennovel.lib_mesh.data.ProvisionerStates
import com.rennovel.lib_mesh.utils.Utils
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.ActivityAddNewLightBinding
import com.rennovel.lighting.ui.adapter.AddNewDeviceAdapter
import com.rennovel.lighting.ui.state.AddNewLightViewModel
import com.rennovel.lighting.ui.state.SharedViewModel
import com.rennovel.lighting.ui.view.Progress
import com.rennovel.lighting.util.ViewUtils
import com.rennovel.lighting.util.getApplicationScopeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewLightActivity : Hilt_AddNewLightActivity() {
    private val viewModel by viewModels<AddNewLightViewModel>()
    lateinit var binding: ActivityAddNewLightBinding
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var newDeviceAdapter: AddNewDeviceAdapter
    private var progressDialog: Progress? = null
    /**
     * Blocks startProvisioning from running again while capability updates keep arriving. It is
     * cleared on completion, failure, an unassigned provisioner, or an IllegalArgumentException
     * while setting the node name.
     */
    private var isProvisioning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
        val devices = viewModel.scanResult.devices
        newDeviceAdapter = AddNewDeviceAdapter(devices)
        binding = ActivityAddNewLightBinding.inflate(layoutInflater)
        binding.setAdapter(newDeviceAdapter)
        binding.vm = viewModel
        setContentView(binding.root)
        ViewUtils.initActivityToolbar(this, binding.root, R.string.add_new_lights)
        newDeviceAdapter.addChildClickViewIds(R.id.btn_connect)
        newDeviceAdapter.setOnItemChildClickListener { _, _, position ->
            progressDialog = Progress(this@AddNewLightActivity, false)
            progressDialog?.light(getString(R.string.is_connecting))
            viewModel.connect(
                newDeviceAdapter.getItem(position)
            )
        }
        binding.btnScan.setOnClickListener {
            if (Utils.isBleEnabled()) {
                // The old rows are dropped before a new scan, so only devices found by this scan
                // are listed.
                newDeviceAdapter.data.clear()
                newDeviceAdapter.notifyDataSetChanged()
                viewModel.findNewDevices()
            } else {
                Toast.makeText(this@AddNewLightActivity, R.string.tip_open_bluetooth, Toast.LENGTH_SHORT).show()
            }
        }
        initData()
    }

    private fun initData() {
        if (!Utils.isBleEnabled()) {
            Toast.makeText(this, R.string.tip_open_bluetooth, Toast.LENGTH_SHORT).show()
        }
        viewModel.scanResult.observe(this) {
            // A null index stands for a change to the whole list and causes a full redraw.
            // Otherwise only that row is redrawn; for example, index 2 refreshes just the third
            // row.
            when (val updatedDeviceIndex = it.updatedDeviceIndex) {
                null -> newDeviceAdapter.notifyDataSetChanged()
                else -> newDeviceAdapter.notifyItemChanged(updatedDeviceIndex)
            }
        }

        viewModel.isConnected.observe(this) {
            // This runs on every isConnected emission, whatever its value. The call waits 400 ms
            // after the event.
            binding.root.postDelayed({
                viewModel.identityNode()
            }, 400)
        }

        viewModel.unProvisionedMeshNode().observe(this) {
            it?.let { node ->
                node.provisioningCapabilities?.let { capabilities ->
                    val meshNetwork = viewModel.networkLiveData.meshNetwork
                    // assign unicast addresses for the devices
                    meshNetwork?.let {
                        try {
                            // The address block is sized by the node's element count, since mesh
                            // gives each element its own unicast address. A node with 3 elements
                            // takes 3 consecutive addresses.
                            val unicastAddress = it.nextAvailableUnicastAddress(
                                capabilities.numberOfElements,
                                it.selectedProvisioner
                            )
                            it.assignUnicastAddress(unicastAddress)
                            // We have the device capabilities. We can now start provisioning
                            startProvisioning(node)
                        } catch (ex: IllegalArgumentException) {
                            // When the address cannot be assigned, the dialog closes, the
                            // exception message is shown and provisioning never starts.
                            progressDialog?.dismiss()
                            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun startProvisioning(node: UnprovisionedMeshNode) {
        // if we are already provisioning, simply ignore any additional calls.
        if (isProvisioning)
            return

        isProvisioning = true
        // we have received the provisioning capabilities. We can now set the node name
        try {
            // The name set here is the one the node is provisioned with. If setting it throws
            // IllegalArgumentException, the flag is reset so a later capability update can try
            // again.
            val name = viewModel.networkLiveData.nodeName
            node.nodeName = name
            // The observer is attached before provisioning starts, so the first state change is not
            // missed. It is attached once: a later one would get the last device's state at once.
            if (!viewModel.provisioningStatus.hasObservers()) setupProvisionerStateObservers()
            // Wait 300ms before starting provisioning
            binding.root.postDelayed({
                viewModel.startProvisioning(node)
            }, 300)
        } catch (ex: IllegalArgumentException) {
            isProvisioning = false
            progressDialog?.dismiss()
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupProvisionerStateObservers() {
        viewModel.provisioningStatus.observe(this) {
            it?.let {
                val provisionerStates = it.provisionerProgress
                Log.e("TAG", "setupProvisionerStateObservers: ${provisionerStates.state}", )
                when (provisionerStates.state) {
                    // Both states count as success. The MAC is saved, the device leaves the list
                    // and it is handed to the shared view model to be connected.
                    ProvisionerStates.PROVISIONING_COMPLETE, ProvisionerStates.NETWORK_TRANSMIT_STATUS_RECEIVED -> {
                        isProvisioning = false
                        progressDialog?.dismiss()
                        viewModel.saveMac()
                        newDeviceAdapter.devices.remove(viewModel.device)
                        sharedViewModel.sendNeedConnect(viewModel.device!!)
                        newDeviceAdapter.notifyDataSetChanged()
                    }
                    // Failure disconnects the device but leaves it in the list, so the user can
                    // tap connect again.
                    ProvisionerStates.PROVISIONING_FAILED -> {
                        viewModel.disconnect()
                        progressDialog?.dismiss()
                        isProvisioning = false
                    }
                    // Unlike the other ending states, this one saves the MAC without removing the
                    // device or disconnecting.
                    ProvisionerStates.PROVISIONER_UNASSIGNED -> {
                        isProvisioning = false
                        progressDialog?.dismiss()
                        viewModel.saveMac()
                    }
                    else->{
                    }
                }
            }
        }
    }
}
