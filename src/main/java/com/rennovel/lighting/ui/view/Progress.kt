/*
 * Wraps an inflated progress layout in an AlertDialog that can be restyled and shown more than
 * once. init() finds the message, loader and container views once. The setters restyle those views
 * and return this for chaining, while light() and dark() apply fixed color schemes and then call
 * show(). Each show() detaches the shared view from its previous parent, builds a new dialog from
 * the same builder and schedules a 15-second auto-dismiss.
 */
package com.rennovel.lighting.ui.view

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rennovel.lighting.R

class Progress(
    context: Context,
    private val cancelable: Boolean = true
) {

    private val view =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.progress,
            null
        )
    private var dialog: Dialog? = null
    private var msg: TextView? = null
    private var progressBar: ProgressBar? = null
    private var ll: LinearLayout? = null
    private var builder: AlertDialog.Builder? = null
    /**
     * Invoked only by the auto-dismiss timeout in show(). It is set by light() and left unchanged
     * by dark(), so a dark() call keeps any handler from an earlier light().
     */
    private var handleCancel: (() -> Unit)? = null

    init {
        init()
    }

    /**
     * Runs from the init block, so the views and builder exist before any setter is called. The ?.
     * calls elsewhere do nothing only when an id is missing from the layout.
     */
    private fun init() {
        msg = view.findViewById(R.id.msg)
        progressBar = view.findViewById(R.id.loader)
        ll = view.findViewById(R.id.ll)
        // The cancelable flag is set on the builder, so every dialog created by later show() calls
        // follows the constructor's setting.
        builder = AlertDialog.Builder(view.context).apply {
            setCancelable(cancelable)
        }
    }

    fun light(message: String?, handleCancel: (() -> Unit)? = null) {
        setBackgroundColor(view.resources.getColor(R.color.pp_white, null))
        setProgressColor(view.resources.getColor(R.color.pp_black, null))
        setMessageColor(view.resources.getColor(R.color.pp_black, null))
        setMessage(message)
        this.handleCancel = handleCancel
        show()
    }

    fun dark(message: String?) {
        setBackgroundColor(view.resources.getColor(R.color.pp_black, null))
        setProgressColor(view.resources.getColor(R.color.pp_white, null))
        setMessageColor(view.resources.getColor(R.color.pp_white, null))
        setMessage(message)
        show()
    }

    /**
     * The padding of 30 is in pixels, not dp, and it stays on the container for every later
     * show().
     */
    fun setBackgroundDrawable(drawable: Drawable?): Progress {
        ll?.run {
            this.background = drawable
            setPadding(30, 30, 30, 30)
        }
        return this
    }

    fun setBackgroundColor(color: Int): Progress {
        ll?.setBackgroundColor(color)
        return this
    }

    fun setProgressColor(color: Int): Progress {
        progressBar?.indeterminateTintList = ColorStateList.valueOf(color)
        return this
    }

    fun setMessage(message: String?): Progress {
        msg?.text = message
        return this
    }

    fun setMessageColor(color: Int): Progress {
        msg?.setTextColor(color)
        return this
    }

    fun show() {
        // The view is still in the last dialog's window; it can have one parent only.
        (view.parent as? ViewGroup)?.removeView(view)
        builder?.setView(view)
        dialog = builder?.create()
        dialog?.show()
        // Capturing the dialog in a local lets the delayed check test this call's dialog rather
        // than whatever the field holds 15 seconds later.
        val shown = dialog
        // Auto-dismiss after a timeout, notifying the cancel handler first
        view.postDelayed({
            // Only while this show's dialog is still up: one dismissed early, or replaced by a
            // later show(), is left alone.
            if (shown?.isShowing == true) {
                handleCancel?.invoke()
                shown.dismiss()
            }
        }, 15000L)
    }

    /**
     * The field holds only the dialog from the latest show(), so this closes that one alone.
     */
    fun dismiss() {
        dialog?.dismiss()
    }


    /**
     * False before the first show(), since no dialog has been created yet.
     */
    val isShowing: Boolean
        get() = dialog != null && dialog!!.isShowing
}
