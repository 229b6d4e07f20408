// Stand-in for mcxtzhang's SwipeDelMenuLayout (com.mcxtzhang.swipemenulib.SwipeMenuLayout); only what the app uses.
package com.mcxtzhang.swipemenulib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * The first child is the content, as wide as this layout; the other children form a menu laid out
 * in a row to its right, all as tall as the content. A horizontal drag scrolls the menu in; on
 * release it settles open when more than half of it shows, else closed.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /** Closes the menu at once, without animation. */
    fun quickClose() {
        scroller.forceFinished(true)
        scrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0) ?: return setMeasuredDimension(0, 0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val h = resolveSize(content.measuredHeight, heightMeasureSpec)
        for (i in 1 until childCount) getChildAt(i).let {
            it.measure(getChildMeasureSpec(widthMeasureSpec, 0, it.layoutParams.width), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) getChildAt(i).let {
            it.layout(left, 0, left + it.measuredWidth, it.measuredHeight)
            left += it.measuredWidth
        }
        menuWidth = left - (getChildAt(0)?.measuredWidth ?: 0)
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = track(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        return true
    }

    /** Follows a gesture; returns true once it is a horizontal drag, which then scrolls the menu. */
    private fun track(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastX = ev.x
                dragging = false
                scroller.forceFinished(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val target = if (scrollX > menuWidth / 2) menuWidth else 0
                scroller.startScroll(scrollX, 0, target - scrollX, 0, 250)
                postInvalidateOnAnimation()
                dragging = false
            }
        }
        return dragging
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
