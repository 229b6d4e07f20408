package com.rennovel.lighting.util

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerMarginClickHelper {
    /**
     * Calls listener with the RecyclerView for a tap on its empty area, outside every item. Taps on
     * items and scrolls are left to the RecyclerView.
     */
    fun setOnMarginClickListener(recyclerView: RecyclerView, listener: View.OnClickListener) {
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (recyclerView.findChildViewUnder(e.x, e.y) == null) listener.onClick(recyclerView)
                return false
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }
        })
    }
}
