/*
 * Base fragment that connects to a mesh proxy over Bluetooth LE before actions run. It mirrors the
 * view model's proxy-connection state into isConnected and hands each change to
 * handleConnectedEvent. startConnect schedules a scan that a posted runnable stops after 15
 * seconds. The first scanned device whose address is a macMap value stops the scan and gets
 * connected.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.rennovel.lib_mesh.utils.Utils
import com.rennovel.lighting.R
import com.rennovel.lighting.ui.state.ConnectViewModel
import com.rennovel.lighting.ui.view.Progress
import com.rennovel.lighting.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseConnectFragment : Hilt_BaseConnectFragment() {

    var index = 0

    protected val connectViewModel: ConnectViewModel by viewModels()

    protected var isConnected = false

    var progressDialog: Progress? = null

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Scan timeout; stopScan removes it so an early connect does not also trigger a late stopScan.
     */
    private val mRunnable = Runnable {
        connectViewModel.stopScan()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value dismisses the progress dialog; false still updates isConnected and
        // reaches handleConnectedEvent.
        connectViewModel.isConnectedToProxy().observe(viewLifecycleOwner) {
            it?.run {
                isConnected = this
                if (this) {
                    progressDialog?.dismiss()
                }
                handleConnectedEvent(this)
            }
        }

        // Applies any value already held right away, so isConnected is set before the observer's
        // first delivery.
        connectViewModel.isConnectedToProxy().value?.run {
            isConnected = this
            handleConnectedEvent(this)
        }

        connectViewModel.scanResult.observe(viewLifecycleOwner) { scanResult ->
            // Connect to the first scanned device that belongs to a known node
            val result = scanResult.devices
            if (result.isEmpty()) return@observe
            run {
                for (bluetoothDevice in result) {
                    if (connectViewModel.macMap.values.contains(bluetoothDevice.address)) {
                        stopScan()
                        connectViewModel.connect(bluetoothDevice)
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * Subclass hook for connection changes; the default does nothing.
     */
    protected open fun handleConnectedEvent(isConnected: Boolean) {

    }

    protected fun startConnect(isCheck: Boolean = true) {
        // Returns only when the node list is loaded and empty; a null list still goes on to scan.
        connectViewModel.nodes.value?.run {
            if (this.isEmpty()) {
                return
            }
        }
        if (Utils.isBleEnabled()) {
            // The scan starts 1500 ms later; with Bluetooth off and isCheck false, nothing
            // happens.
            mHandler.postDelayed({
                startScan()
            }, 1500)
        } else if (isCheck) {
            Toast.makeText(requireContext(), R.string.tip_open_bluetooth, Toast.LENGTH_LONG).show()
        }
    }


    protected fun showProgressDialog() {
        progressDialog = Progress(requireContext())
        progressDialog?.light(getString(R.string.is_connecting))
    }


    protected fun actionIfConnected(
        action: () -> Unit
    ) {
        if (Utils.isBleEnabled().not()) {
            Toast.makeText(requireContext(), R.string.tip_open_bluetooth, Toast.LENGTH_SHORT).show()
            return
        }

        if (isConnected.not()) {
            // The snackbar action only starts a connection; the requested action is not run, so
            // the user repeats it once connected.
            ViewUtils.showSnackbar(requireView()) {
                showProgressDialog()
                startConnect()
            }
            return
        }
        action()
    }


    private fun startScan() {
        connectViewModel.startScan()
        // Timeout is 15 × 1000 = 15000 ms.
        mHandler.postDelayed(mRunnable, (15 * 1000).toLong())
    }

    protected fun stopScan() {
        mHandler.removeCallbacks(mRunnable)
        connectViewModel.stopScan()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Also drops a scan start that startConnect posted.
        mHandler.removeCallbacksAndMessages(null)
        stopScan()
    }
}
