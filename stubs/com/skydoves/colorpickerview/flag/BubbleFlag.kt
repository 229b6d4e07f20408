// Stand-in for com.github.skydoves:colorpickerview's flag.BubbleFlag (only the members the app calls).
package com.skydoves.colorpickerview.flag

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.skydoves.colorpickerview.ColorEnvelope

/**
 * A 20dp x 28dp bubble with its tip at the bottom centre, filled with the last colour given to
 * [onRefresh]. The app adds it to a layout and moves it over the picker's selector itself.
 */
class BubbleFlag(context: Context?) : View(context) {
    var flagMode = FlagMode.ALWAYS
    private val dp = resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 1.5f * dp; color = Color.WHITE
    }
    private val bubble = Path()

    fun onRefresh(envelope: ColorEnvelope) {
        fill.color = envelope.color
        invalidate()
    }

    /** Its own size, whatever the parent offers (it is added to full-size frames). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((20 * dp).toInt(), (28 * dp).toInt())

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val inset = outline.strokeWidth / 2
        val cx = w / 2f
        val r = cx - inset
        val side = r * 0.7f
        bubble.reset()
        bubble.addCircle(cx, cx, r, Path.Direction.CW)
        bubble.op(Path().apply {
            moveTo(cx - side, cx + side); lineTo(cx, h - inset); lineTo(cx + side, cx + side); close()
        }, Path.Op.UNION)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(bubble, fill)
        canvas.drawPath(bubble, outline)
    }
}
