/*
 * Composes a labelled slider row from an inflated layout: a name text, a percentage text, a
 * ColorSlider and optional plus and minus buttons. Gradient colours, height, button visibility and
 * vertical control are read from attributes and forwarded to the inner slider. Slider moves come
 * back through the slider's position listener, which updates the stored position and the
 * percentage text, and then notifies this view's own listener. The buttons step the position by
 * 1/maxProgress through the slider.
 */
package com.rennovel.lighting.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennovel.lighting.R;

public class ColorSliderBar extends LinearLayout implements View.OnClickListener{
    private ColorSlider mColorSlider;
    private ImageButton mIbAdd;
    private ImageButton mIbSub;
    private TextView mTvAttrName;
    private TextView mTvAttrValue;

    private int startColor = Color.WHITE;
    private int centerColor = 0;
    private int endColor = Color.WHITE;
    private String mAttrName = "";
    private Boolean buttonVisible = true;

    /**
     * Last position received from the slider listener or from setSelectorPosition.
     */
    private float mPosition = 0;

    private ColorSlider.IColorPositionListener listener;

    /**
     * The buttons pass this to the slider; the slider's position listener is what updates
     * mPosition and the text after a button step.
     */
    private boolean clickNeedNotify = true;
    /**
     * Number of button steps across the full range; 100 gives steps of 0.01.
     */
    private int maxProgress = 100;
    public ColorSliderBar(Context context) {
        this(context, null);
    }

    public ColorSliderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before initAttributeSet, which writes into the inflated child views.
        initView(context);

        initAttributeSet(attrs);
    }

    private void initAttributeSet(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorSliderBar);
        if (a.hasValue(R.styleable.ColorSliderBar_start_color)) {
            startColor = a.getColor(R.styleable.ColorSliderBar_start_color, startColor);
            mColorSlider.setStartColor(startColor);
        }

        if (a.hasValue(R.styleable.ColorSliderBar_center_color)) {
            centerColor = a.getColor(R.styleable.ColorSliderBar_center_color, centerColor);
            mColorSlider.setCenterColor(centerColor);
        }

        if (a.hasValue(R.styleable.ColorSliderBar_end_color)) {
            endColor = a.getColor(R.styleable.ColorSliderBar_end_color, endColor);
            mColorSlider.setEndColor(endColor);
        }

        if (a.hasValue(R.styleable.ColorSliderBar_att_name)) {
            mAttrName = a.getString(R.styleable.ColorSliderBar_att_name);
            mTvAttrName.setText(mAttrName);
        }

        if (a.hasValue(R.styleable.ColorSliderBar_slider_height)) {
            float height = a.getDimension(R.styleable.ColorSliderBar_slider_height, 20);
            // Changes the slider's existing layout params before the first layout, so the new
            // height is used when it is first measured.
            mColorSlider.getLayoutParams().height = (int)height;
        }

        if (a.hasValue(R.styleable.ColorSliderBar_button_visible)) {
            buttonVisible = a.getBoolean(R.styleable.ColorSliderBar_button_visible, buttonVisible);
            mIbAdd.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
            mIbSub.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
        }

        // isRectangle defaults to false, in which case the selector moves only horizontally.
        mColorSlider.setYControl(a.getBoolean(R.styleable.ColorSliderBar_isRectangle, false));

        a.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_color_slider_bar, this, true);

        mIbAdd = findViewById(R.id.ib_control_add);
        mIbAdd.setOnClickListener(this);

        mIbSub = findViewById(R.id.ib_control_sub);
        mIbSub.setOnClickListener(this);

        mTvAttrName = findViewById(R.id.tv_attr_name);
        mTvAttrValue = findViewById(R.id.tv_attr_value);
        findViewById(R.id.tv_attr_value).setOnClickListener(this);
        mColorSlider = findViewById(R.id.color_slider_bar);

        setValue(0f);
        // Slider changes from touches, or from button steps that notify, arrive here.
        mColorSlider.setPositionListener(position -> {
            mPosition = position;
            setValue(position);
            if (listener != null) {
                listener.onChanged(position);
            }
        });
    }

    public void setSelectDrawableRes(int backgroundRes) {
        mColorSlider.setSelectorDrawableRes(backgroundRes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_control_add) {
            // Adds 1/maxProgress to the fraction; with maxProgress 100, 0.42 becomes (42 + 1) /
            // 100 = 0.43. The slider clamps the result to 0 to 1.
            float current = (mColorSlider.getSelectorPosition() * 100 + (float) 100 / maxProgress) / 100;
            mColorSlider.setSelectorPosition(current, clickNeedNotify);
        } else if (v.getId() == R.id.ib_control_sub) {
            float current = (mColorSlider.getSelectorPosition() * 100 - (float) 100 / maxProgress) / 100;
            mColorSlider.setSelectorPosition(current, clickNeedNotify);
        }
    }

    public void setSelectorPosition(float position, boolean needNotify) {
        // The text and mPosition are updated directly, because the slider calls back only when
        // needNotify is true.
        mPosition = position;
        setValue(position);
        mColorSlider.setSelectorPosition(position, needNotify);
    }

    public void setSelectorPosition(float position) {
        setSelectorPosition(position, false);
    }

    public void setPositionListener(ColorSlider.IColorPositionListener listener) {
        this.listener = listener;
    }

    public void setPointListener(ColorSlider.IColorPointListener listener) {
        mColorSlider.setPointListener(listener);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setValue(String value) {
        mTvAttrValue.setText(value);
    }

    public float getPosition() {
        return mPosition;
    }

    @SuppressLint("SetTextI18n")
    private void setValue(float value) {
        // Truncates to a whole percent, so 0.426 shows as "42%".
        mTvAttrValue.setText((int)(value * 100) + "%");
    }

    public String getValue() {
        // Returns the whole-percent text with the sign removed, for example "42".
        return mTvAttrValue.getText().toString().replace("%", "");
    }
}
