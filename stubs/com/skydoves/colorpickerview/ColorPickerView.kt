// Stand-in for com.github.skydoves:colorpickerview's ColorPickerView as changed for this app (the served
// versions lack IPointListener/setPointListener, xPosition/yPosition and cieMode). Only the members the app calls.
package com.skydoves.colorpickerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Shows a palette drawable stretched over the view, or an HSV colour wheel (hue by angle, saturation
 * by distance from the centre, value 1) when none is set, with a ring selector. The colour under the
 * selector is read from the palette drawn into a bitmap (computed for the wheel). Touches move the
 * selector; after the first layout it starts at the centre.
 */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface IPointListener {
        /** [point]: the selector centre in this view's pixels. */
        fun onPointChanged(point: Point)
    }

    private val dp = resources.displayMetrics.density
    private var palette: Drawable? = null
    private var paletteBitmap: Bitmap? = null
    private var colorListener: ColorEnvelopeListener? = null
    private var pointListener: IPointListener? = null
    private val point = Point()
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * dp }

    /** The selector centre in this view's pixels. */
    val selectedPoint: Point get() = Point(point)
    var color = 0
        private set

    /** Selector position as a fraction of the view: x from the left edge, y up from the bottom edge (the CIE chart's axes). */
    val xPosition: Float get() = point.x / width.toFloat()
    val yPosition: Float get() = 1f - point.y / height.toFloat()

    /**
     * Gamut on the CIE chart palette: 0 full (the palette's coloured area), 1 BT.709, 2 DCI-P3,
     * 3 BT.2020. Other than 0 the gamut's triangle is drawn and the selector is kept inside it;
     * a selector left outside by a change is moved to the nearest point inside (fromUser false).
     */
    var cieMode = 0
        set(value) {
            field = value
            invalidate()
            val p = constrain(point.x, point.y)
            if (width > 0 && p != point) select(p, colorAt(p.x, p.y), false)
        }

    init {
        setWillNotDraw(false)
    }

    fun setPaletteDrawable(drawable: Drawable?) {
        palette = drawable?.apply { setBounds(0, 0, width, height) }
        paletteBitmap = null
        invalidate()
    }

    fun setColorListener(listener: ColorEnvelopeListener?) {
        colorListener = listener
    }

    fun setPointListener(listener: IPointListener?) {
        pointListener = listener
    }

    /** Frees the palette bitmap when [owner] is destroyed (it is drawn again if needed). */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                paletteBitmap?.recycle()
                paletteBitmap = null
            }
        })
    }

    /** Puts the selector at ([x], [y]) as given and reports the colour there (fromUser false). */
    fun setSelectorPoint(x: Int, y: Int) = select(Point(x, y), colorAt(x, y), false)

    /** On the wheel, puts the selector where [color]'s hue and saturation are and reports [color] (fromUser false). */
    fun selectByHsvColor(color: Int) {
        check(palette == null) { "selectByHsvColor needs the HSV wheel palette" }
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        val r = hsv[1] * min(width, height) / 2f
        val a = Math.toRadians(hsv[0].toDouble())
        select(Point((width / 2f + r * cos(a)).toInt(), (height / 2f - r * sin(a)).toInt()), color, false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        palette?.setBounds(0, 0, w, h)
        paletteBitmap = null
        val hues = IntArray(13) { Color.HSVToColor(floatArrayOf((360f - it * 30) % 360, 1f, 1f)) }
        wheelPaint.shader = ComposeShader(
            SweepGradient(w / 2f, h / 2f, hues, null),
            RadialGradient(w / 2f, h / 2f, min(w, h) / 2f, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP),
            PorterDuff.Mode.SRC_OVER
        )
        if (oldw == 0 && oldh == 0) post {
            val p = constrain(width / 2, height / 2)
            select(p, colorAt(p.x, p.y), false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        palette?.draw(canvas) ?: canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, wheelPaint)
        gamut()?.let { t ->
            linePaint.color = Color.WHITE
            canvas.drawPath(Path().apply { moveTo(t[0].x, t[0].y); lineTo(t[1].x, t[1].y); lineTo(t[2].x, t[2].y); close() }, linePaint)
        }
        linePaint.color = Color.DKGRAY
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), 8 * dp, linePaint)
        linePaint.color = Color.WHITE
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), 6 * dp, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) return true
        parent?.requestDisallowInterceptTouchEvent(true)
        val p = constrain(event.x.toInt(), event.y.toInt())
        select(p, colorAt(p.x, p.y), true)
        return true
    }

    private fun select(p: Point, color: Int, fromUser: Boolean) {
        point.set(p.x, p.y)
        this.color = color
        invalidate()
        colorListener?.onColorSelected(ColorEnvelope(color), fromUser)
        pointListener?.onPointChanged(Point(p))
    }

    private fun colorAt(x: Int, y: Int): Int {
        val cx = width / 2f
        val cy = height / 2f
        val d = palette ?: return Color.HSVToColor(floatArrayOf(
            ((Math.toDegrees(atan2(cy - y, x - cx).toDouble()) + 360) % 360).toFloat(),
            min(1f, hypot(x - cx, y - cy) / min(cx, cy)), 1f))
        if (width == 0 || height == 0) return Color.TRANSPARENT
        val bitmap = paletteBitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            d.draw(Canvas(it))
            paletteBitmap = it
        }
        return bitmap.getPixel(x.coerceIn(0, width - 1), y.coerceIn(0, height - 1))
    }

    /** The selectable point nearest to ([x], [y]): in the wheel, in the gamut triangle, or on the palette's non-transparent area. */
    private fun constrain(x: Int, y: Int): Point {
        val cx = width / 2f
        val cy = height / 2f
        var px = x.toFloat().coerceIn(0f, (width - 1f).coerceAtLeast(0f))
        var py = y.toFloat().coerceIn(0f, (height - 1f).coerceAtLeast(0f))
        val t = gamut()
        if (palette == null) {
            val d = hypot(px - cx, py - cy)
            val r = min(cx, cy)
            if (d > r) { px = cx + (px - cx) * r / d; py = cy + (py - cy) * r / d }
        } else if (t != null) {
            val s = (0..2).map { (t[(it + 1) % 3].x - t[it].x) * (py - t[it].y) - (t[(it + 1) % 3].y - t[it].y) * (px - t[it].x) }
            if (s.any { it > 0 } && s.any { it < 0 }) {
                val q = (0..2).map { segmentPoint(px, py, t[it], t[(it + 1) % 3]) }.minBy { hypot(it.x - px, it.y - py) }
                px = q.x; py = q.y
            }
        } else if (Color.alpha(colorAt(px.toInt(), py.toInt())) == 0) {
            // Halve the way toward the centre until 2 px apart, keeping the coloured end.
            var inX = cx
            var inY = cy
            while (hypot(px - inX, py - inY) > 2f) {
                val mx = (px + inX) / 2
                val my = (py + inY) / 2
                if (Color.alpha(colorAt(mx.toInt(), my.toInt())) == 0) { px = mx; py = my } else { inX = mx; inY = my }
            }
            px = inX; py = inY
        }
        return Point(px.toInt(), py.toInt())
    }

    private fun segmentPoint(x: Float, y: Float, a: PointF, b: PointF): PointF {
        val dx = b.x - a.x
        val dy = b.y - a.y
        val k = (((x - a.x) * dx + (y - a.y) * dy) / (dx * dx + dy * dy)).coerceIn(0f, 1f)
        return PointF(a.x + k * dx, a.y + k * dy)
    }

    /** The current gamut's red, green and blue primaries in view pixels, or null for the full gamut or the wheel. */
    private fun gamut(): List<PointF>? = if (palette == null) null else GAMUTS.getOrNull(cieMode - 1)?.let { g ->
        (0..2).map { PointF(g[2 * it] / CIE_X * width, (1 - g[2 * it + 1] / CIE_Y) * height) }
    }

    private companion object {
        /** CIE x and y at the palette's right and top edges (ColorCIEFragment scales xPosition/yPosition by these). */
        const val CIE_X = 0.75f
        const val CIE_Y = 0.86f
        /** CIE 1931 xy of the R, G, B primaries of BT.709, DCI-P3 and BT.2020. */
        val GAMUTS = listOf(
            floatArrayOf(0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f),
            floatArrayOf(0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f),
            floatArrayOf(0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f)
        )
    }
}
