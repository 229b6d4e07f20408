/*
 * Supplies three layout attributes for data binding: a nullable button icon, visibility from a
 * boolean and an image from a drawable resource id.
 */
package com.rennovel.lighting.ui.binding_adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter("dynamicIcon")
fun dynamicIcon(view: MaterialButton, icon: Drawable?) {
    // A null drawable removes the icon from the button.
    view.icon = icon
}

@BindingAdapter("visible")
fun visible(view: ImageView, visible: Boolean) {
    // GONE, unlike INVISIBLE, also frees the space the image took in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 0 clears the image.
 */
@BindingAdapter("imageRes")
fun setImageRes(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}
