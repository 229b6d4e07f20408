package com.rennovel.lighting.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical slider filled from the bottom: progress runs from 0 at the bottom to 100 at the top.
 * Setting progress from code redraws without calling the listener.
 */
class PureVerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSlideChangeListener {
        /** Called on every move of a slide by touch. */
        fun OnSlideChangeListener(view: View?, progress: Float)

        /** Called once when the touch ends. */
        fun onSlideStopTouch(view: View?, progress: Float)
    }

    private var listener: OnSlideChangeListener? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    fun setOnSlideChangeListener(listener: OnSlideChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val radius = (width - paddingLeft - paddingRight) / 2f
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        rect.top = rect.bottom - rect.height() * progress / 100f
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val trackHeight = (height - paddingTop - paddingBottom).coerceAtLeast(1)
        if (event.actionMasked != MotionEvent.ACTION_CANCEL) progress = (height - paddingBottom - event.y) * 100f / trackHeight
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over a vertical drag
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.OnSlideChangeListener(this, progress)
            }
            MotionEvent.ACTION_MOVE -> listener?.OnSlideChangeListener(this, progress)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onSlideStopTouch(this, progress)
        }
        return true
    }
}
