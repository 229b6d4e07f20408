/*
 * Shows one preset slot: either a "P" plus index label when a preset is set, or an add button when
 * the slot is empty. Long-pressing the label reveals a delete button. Tapping the label or the
 * delete button hides that delete button before forwarding the click to the listener registered
 * for it.
 */
package com.rennovel.lighting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennovel.lighting.R;
import com.rennovel.lighting.data.Presets;

public class PresetItem extends FrameLayout {
    private TextView mTvPresetName;
    private ImageButton mIbAddPreset;
    private ImageButton mIbDeletePreset;

    private OnClickListener mOnAddClickListener;
    private OnClickListener mOnApplyClickListener;
    private OnClickListener mOnDeleteClickListener;
    private Presets presets;

    public PresetItem(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public PresetItem(@NonNull Context context, AttributeSet attrs) {
        super(context,attrs);

        initView(context);
    }

    public PresetItem(@NonNull Context context, AttributeSet attrs, int style) {
        super(context,attrs, style);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_preset, this, true);

        mTvPresetName = this.findViewById(R.id.tv_preset_name);
        mIbAddPreset = this.findViewById(R.id.ib_add_preset);
        mIbDeletePreset = this.findViewById(R.id.ib_delete_preset);

        // Long-pressing the label only reveals the delete button; returning true consumes the
        // press, so it is not also handled as a click.
        mTvPresetName.setOnLongClickListener(v -> {
            mIbDeletePreset.setVisibility(VISIBLE);
            return true;
        });
    }

    public void setOnAddClickListener(OnClickListener listener) {
        this.mOnAddClickListener = listener;
        mIbAddPreset.setOnClickListener(listener);
    }

    public void setApplyPresetListener(OnClickListener listener) {
        this.mOnApplyClickListener = listener;
        // The wrapper hides the delete button before calling the stored listener, so applying a
        // preset also ends delete mode.
        mTvPresetName.setOnClickListener(v -> {
            mIbDeletePreset.setVisibility(GONE);
            mOnApplyClickListener.onClick(v);
        });
    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        this.mOnDeleteClickListener = listener;
        // Hides the delete button first, then forwards the click to the stored delete listener.
        mIbDeletePreset.setOnClickListener(v -> {
            mIbDeletePreset.setVisibility(GONE);
            mOnDeleteClickListener.onClick(v);
        });
    }

    public void hideClearButton() {
        mIbDeletePreset.setVisibility(GONE);
    }

    /**
     * null marks an empty slot and shows the add button; otherwise the label shows the preset's
     * index with a "P" prefix.
     */
    public void setPreset(Presets presets) {
        this.presets = presets;
        if (presets != null) {
            mTvPresetName.setText("P" + presets.getIndex());
            mIbAddPreset.setVisibility(GONE);
            mTvPresetName.setVisibility(VISIBLE);
        } else {
            mIbAddPreset.setVisibility(VISIBLE);
            mTvPresetName.setVisibility(GONE);
        }
    }


    public Presets getPresets() {
        return presets;
    }

    public void setDeleteIconVisible(boolean visible) {
        mIbDeletePreset.setVisibility(visible ? VISIBLE : GONE);
    }
}
