/*
 * Makes a layout's toolbar the activity's action bar with a title and back arrow, and shows a
 * styled long Snackbar with one action. The two toolbar helpers differ only in what the back arrow
 * does: one navigates up in the view's NavController, the other finishes the activity. Both do
 * nothing when the view is null or has no R.id.toolbar child.
 */
package com.rennovel.lighting.util

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.rennovel.lighting.R

object ViewUtils {

    fun initFragmentToolbar(
        activity: AppCompatActivity,
        view: View?,
        @StringRes titleResId: Int
    ) {
        view?.apply {
            findViewById<Toolbar>(R.id.toolbar)?.apply {
                setTitle(titleResId)
                // The supportActionBar calls below depend on this toolbar having been set as the
                // action bar first.
                activity.setSupportActionBar(this)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                // Set after setSupportActionBar so this listener replaces the one installed by
                // that call.
                setNavigationOnClickListener {
                    // Looks up the controller through the view's ancestors and throws if none
                    // holds one.
                    Navigation.findNavController(view)
                        .navigateUp()
                }
            }
        }
    }

    fun initActivityToolbar(
        activity: AppCompatActivity,
        view: View?,
        @StringRes titleResId: Int
    ) {
        view?.apply {
            findViewById<Toolbar>(R.id.toolbar)?.apply {
                setTitle(titleResId)
                activity.setSupportActionBar(this)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                setNavigationOnClickListener { activity.finish() }
            }
        }
    }

    fun showSnackbar(
        view: View,
        @StringRes contentRes: Int = R.string.disconnected_network_rationale,
        @StringRes actionText: Int = R.string.connect,
        action: () -> Unit
    ) {
        // With the default arguments, this shows a network-disconnected message with a connect
        // action, and the action runs when that button is tapped.
        Snackbar.make(view, contentRes, Snackbar.LENGTH_LONG)
            .setActionTextColor(view.context.resources.getColor(R.color.teal_700, null))
            .setTextColor(view.context.resources.getColor(R.color.black, null))
            .setBackgroundTint(view.context.getColor(R.color.white))
            .setAction(actionText) {
                action()
            }
            .show()
    }

}
