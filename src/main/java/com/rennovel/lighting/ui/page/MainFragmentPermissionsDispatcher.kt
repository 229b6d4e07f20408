/*
 * Runs connectDevice only once location permissions are held. If both fine and coarse location are
 * already granted it connects at once; otherwise it asks for them with request code 0. The result
 * handler connects when every permission was granted, or calls onLocationNeverAskAgain when they
 * were denied and no rationale may be shown. The fragment's own permission callback has to pass
 * its result here for the second step to run.
 */
@file:JvmName("MainFragmentPermissionsDispatcher")

package com.rennovel.lighting.ui.page

import android.Manifest.permission
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CONNECTDEVICE = 0

private val PERMISSION_CONNECTDEVICE = arrayOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)

fun MainFragment.connectDeviceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CONNECTDEVICE)) {
        connectDevice()
    } else {

        // The request code lets onRequestPermissionsResult tell this request apart from other
        // results.
        requestPermissions(PERMISSION_CONNECTDEVICE, REQUEST_CONNECTDEVICE)
    }
}

fun MainFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CONNECTDEVICE -> {
            // A denial that may still show a rationale matches neither branch, so nothing happens.
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    connectDevice()
                }
                // Denied without a rationale to show means "never ask again" was chosen
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CONNECTDEVICE) -> {
                    onLocationNeverAskAgain()
                }
            }
        }
    }
}
