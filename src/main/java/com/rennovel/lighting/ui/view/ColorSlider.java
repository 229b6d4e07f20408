/*
 * Draws a horizontal colour bar as a rounded rectangle filled with a diagonal linear gradient and
 * outlined by a stroke, with an optional ImageView selector child that the user drags. Layout
 * attributes are read before the paints and selector are built. After the first global layout, the
 * selector is reset to the left edge and a gradient shader is installed. Touches or
 * setSelectorPosition turn a horizontal pixel offset into a 0 to 1 fraction of the selector's
 * travel. They store it, move the selector, and report it to a position listener and a point
 * listener.
 */
package com.rennovel.lighting.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.rennovel.lighting.R;
import com.rennovel.lighting.util.ColorUtils;

@SuppressWarnings("unused")
public class ColorSlider extends FrameLayout {

    /**
     * colorPaint fills the bar with the gradient shader; borderPaint only strokes the outline.
     */
    protected Paint colorPaint;
    protected Paint borderPaint;

    /**
     * Fraction of the selector's horizontal travel, kept in 0 to 1; the initial 1 is replaced by 0
     * in onInflateFinished after the first layout.
     */
    protected float selectorPosition = 1f;
    /**
     * Pixel offsets of the selector's left and top edges, passed to the point listener as a Point.
     */
    protected int selectedX = 0;
    protected int selectedY = 0;

    /**
     * When true, touches also move the selector vertically; otherwise selectedY stays at the
     * centred value set after layout.
     */
    protected boolean yControl;

    protected int borderSize = 2;
    protected int startColor = Color.WHITE;
    /**
     * Zero means "no middle stop" in updatePaint, so a fully transparent black centre can never be
     * used as a stop.
     */
    protected int centerColor = 0;
    protected int endColor = Color.WHITE;
    protected int borderColor = Color.BLACK;
    /**
     * Base colour whose hue and saturation assembleColor keeps; it is set through notifyColor.
     */
    protected int color = Color.WHITE;
    protected ImageView selector;

    protected Drawable selectorDrawable;

    protected IColorPositionListener listener;
    protected IColorPointListener pointListener;
    protected String preferenceName;

    public ColorSlider(Context context) {
        super(context);
        onCreate();
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(attrs);
        onCreate();
    }

    @TargetApi(11)
    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(attrs);
        onCreate();
    }

    @TargetApi(21)
    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrs(attrs);
        onCreate();
    }

    /**
     * Hiding the selector shows the disabled state; onTouchEvent also checks isEnabled, so touches
     * are ignored while disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        selector.setVisibility(enabled ? VISIBLE : INVISIBLE);
        setClickable(enabled);
    }

    /**
     * The attribute constructors call this before onCreate, so the paints and selector built there
     * use these values. Attributes that are absent keep the field defaults, and borderSize is read
     * as a plain integer, not as a dimension.
     */
    protected void getAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorSlider);
        try {
            if (a.hasValue(R.styleable.ColorSlider_selector_drawable)) {
                int resourceId = a.getResourceId(R.styleable.ColorSlider_selector_drawable, -1);
                // getResourceId returns the -1 default when the value is not a resource reference,
                // so no drawable is loaded then.
                if (resourceId != -1) {
                    selectorDrawable = AppCompatResources.getDrawable(getContext(), resourceId);
                }
            }
            if (a.hasValue(R.styleable.ColorSlider_borderColor)) {
                borderColor = a.getColor(R.styleable.ColorSlider_borderColor, borderColor);
            }

            if (a.hasValue(R.styleable.ColorSlider_borderSize)) {
                borderSize = a.getInt(R.styleable.ColorSlider_borderSize, borderSize);
            }

            if (a.hasValue(R.styleable.ColorSlider_startColor)) {
                startColor = a.getColor(R.styleable.ColorSlider_startColor, startColor);
            }

            if (a.hasValue(R.styleable.ColorSlider_centerColor)) {
                centerColor = a.getColor(R.styleable.ColorSlider_centerColor, centerColor);
            }

            if (a.hasValue(R.styleable.ColorSlider_endColor)) {
                endColor = a.getColor(R.styleable.ColorSlider_endColor, endColor);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * The gradient runs from the top-left corner to the bottom-right corner at the current size,
     * so it must be rebuilt after a size change. A non-zero centerColor replaces the two-colour
     * shader with three stops at 0, 0.5 and 1.
     */
    protected void updatePaint() {
        LinearGradient shader = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        if (centerColor != 0) {
            shader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{startColor, centerColor, endColor}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        }
        colorPaint.setShader(shader);
    }

    /**
     * Keeps the hue and saturation of getColor() and uses the selector fraction as brightness; for
     * example, pure red with the selector halfway gives HSV (0, 1, 0.5), a red at half brightness.
     */
    public int assembleColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(getColor(), hsv);
        hsv[2] = selectorPosition;
        return Color.HSVToColor(hsv);
    }

    /**
     * The selector ImageView always exists, but it is added as a child only when a drawable is
     * already set here or later through setSelectorDrawable.
     */
    private void onCreate() {
        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setColor(borderColor);
        // Setting a background drawable also makes the framework call onDraw for this FrameLayout,
        // which as a ViewGroup would otherwise skip its own drawing.
        setBackgroundColor(Color.TRANSPARENT);

        selector = new ImageView(getContext());
        if (selectorDrawable != null) {
            setSelectorDrawable(selectorDrawable);
        }
        initializeSelector();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill covers the whole measured area with 40 px corner radii; the border below uses
        // the same radii.
        canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), 40f, 40f, colorPaint);
        int half = getBorderHalfSize();
        // A stroke is centred on its path, so insetting by half the stroke width keeps the border
        // inside the view; a border of 2 gives an inset of 1.
        canvas.drawRoundRect(half, half, getMeasuredWidth() - half, getMeasuredHeight() - half, 40f, 40f, borderPaint);
    }

    /**
     * Stores the base colour and rebuilds the shader, so a centre colour set earlier takes effect
     * from here on.
     */
    public void notifyColor(int color) {
        this.color = color;
        updatePaint();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
            // UP is handled like MOVE so that the lift point is applied too; any other action,
            // such as cancel, clears the pressed state and returns false.
            case MotionEvent.ACTION_UP:
                selector.setPressed(true);
                onTouchReceived(event);
                break;
            default:
                selector.setPressed(false);
                return false;
        }
        return true;
    }

    public void setPositionListener(IColorPositionListener listener) {
        this.listener = listener;
    }

    public void setPointListener(IColorPointListener listener) {
        this.pointListener = listener;
    }

    private void onTouchReceived(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // The finger position is shifted by half the selector width so that the selector is
        // centred under the finger.
        float halfSelectorSize = (float) getSelectorSize() / 2;

        float currentX = x - halfSelectorSize;
        float currentY = y - halfSelectorSize;

        // These clamps keep the selector fully inside the bar, between 0 and the measured size
        // minus the selector size.
        if (currentX < 0) {
            currentX = 0;
        }
        if (currentX > getMeasuredWidth() - (float) getSelectorSize()) {
            currentX = getMeasuredWidth() - (float) getSelectorSize();
        }
        if (currentY < 0) {
            currentY = 0;
        }
        if (currentY > getMeasuredHeight() - (float) getSelectorSize()) {
            currentY = getMeasuredHeight() - (float) getSelectorSize();
        }
        // Divides by the travel width; for a 300 px bar with a 40 px selector, a touch at x=150
        // gives currentX 130 and a position of 130/260 = 0.5.
        selectorPosition = currentX / (getMeasuredWidth() - (float) getSelectorSize());
        if (selectorPosition > 1f) {
            selectorPosition = 1f;
        } else if (selectorPosition < 0f) {
            selectorPosition = 0f;
        }
        selectedX = (int) currentX;
        selector.setX(currentX);
        if (yControl) {
            selectedY = (int) currentY;
            selector.setY(currentY);
        }

        if (pointListener != null) {
            // The reported colour comes from ColorUtils, given the position and the three stop
            // colours at 0, 0.5 and 1, whether or not centerColor is zero.
            int pixel = ColorUtils.INSTANCE.getColor(selectorPosition,new int[]{startColor,centerColor,endColor},new float[]{0,0.5f,1});
            pointListener.onPointChanged(new Point(selectedX, selectedY), pixel);
        }
        if (listener != null) {
            listener.onChanged(selectorPosition);
        }
    }

    public void setSelectorPosition(float position) {
        setSelectorPosition(position, false);
    }

    /**
     * Clamps the position to 0 to 1 and converts it back to pixels with the same travel width as
     * touches; selectedY is left unchanged. The position listener fires only if needNotify is
     * true, but the point listener always fires. Measured sizes are still 0 before layout, so X is
     * then 0.
     */
    public void setSelectorPosition(float position, boolean needNotify) {
        if (position < 0) {
            position = 0;
        }
        if (position > 1) {
            position = 1;
        }

        float currentX = position * (getMeasuredWidth() - (float) getSelectorSize());
        selectedX = (int) currentX;
        selector.setX(currentX);
        selectorPosition = position;
        if (listener != null && needNotify) {
            listener.onChanged(position);
        }
        if (pointListener != null) {
            int pixel = ColorUtils.INSTANCE.getColor(position,new int[]{startColor,centerColor,endColor},new float[]{0,0.5f,1});
            pointListener.onPointChanged(new Point(selectedX, selectedY), pixel);
        }
        invalidate();
    }

    /**
     * Uses the selector's measured width; this is 0 without a drawable or before layout, and the
     * full bar width then becomes the travel.
     */
    protected int getSelectorSize() {
        return selector.getMeasuredWidth();
    }

    protected int getBorderHalfSize() {
        return (int) ((float) borderSize * 0.5f);
    }

    /**
     * The layout listener removes itself before running onInflateFinished, so the reset happens
     * once, after the first layout, when measured sizes are known.
     */
    private void initializeSelector() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                onInflateFinished();
            }
        });
    }

    public void setSelectorDrawable(Drawable drawable) {
        // Removing before adding keeps exactly one selector child across repeated calls.
        removeView(selector);
        selectorDrawable = drawable;
        selector.setImageDrawable(drawable);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(selector, params);
    }

    public void setSelectorDrawableRes(int drawableRes) {
        setSelectorDrawable(ResourcesCompat.getDrawable(getContext().getResources(), drawableRes, null));
    }

    public void setYControl(boolean yControl) {
        this.yControl = yControl;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderColorRes(int colorRes) {
        setBorderColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
        borderPaint.setStrokeWidth((float) borderSize);
        invalidate();
    }

    public void setBorderSizeRes(int borderSize) {

        // getDimension returns pixels as a float; the fractional part is dropped.
        setBorderSize((int) getContext().getResources().getDimension(borderSize));
    }

    /**
     * Centres the selector vertically and moves it to position 0. Only the point listener hears of
     * this, because needNotify is false. It then installs a two-colour shader that ignores
     * centerColor until notifyColor calls updatePaint.
     */
    public void onInflateFinished() {

        selectedY = (getMeasuredHeight() / 2) - selector.getMeasuredHeight() / 2;

        setSelectorPosition(0f);
        LinearGradient mLinearGradient = (new LinearGradient(0f, 0f, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        colorPaint.setShader(mLinearGradient);
    }

    /**
     * These colour setters only store the colour and request no redraw; it is used the next time a
     * shader is built, in onInflateFinished or updatePaint, and by the colour reported to the
     * point listener.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public int getColor() {
        return color;
    }

    /**
     * Protected, but ColorSliderBar reads it from the same package to step the position.
     */
    protected float getSelectorPosition() {
        return selectorPosition;
    }

    public int getSelectedX() {
        return selectedX;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public interface IColorPositionListener {

        /**
         * Receives the clamped selector fraction in 0 to 1.
         */
        void onChanged(float position);

    }

    public interface IColorPointListener {

        /**
         * point is the selector's top-left pixel offset, and pixel is the colour that ColorUtils
         * computed for the current position.
         */
        void onPointChanged(Point point, int pixel);

    }

}
