/*
 * Data-binding adapters let a layout set a RadioGroup's checked button by id and attach an
 * optional checked-change listener; the setter calls check only when the id differs.
 */
package com.rennovel.lighting.ui.binding_adapter

import android.widget.RadioGroup

import androidx.databinding.BindingAdapter

@BindingAdapter("checkedButton")
fun setCheckedButton(view: RadioGroup, id: Int) {
    if (id != view.checkedRadioButtonId) {
        view.check(id)
    }
}

@BindingAdapter(value = ["onCheckedChanged"], requireAll = false)
fun setListeners(
    view: RadioGroup,
    listener: RadioGroup.OnCheckedChangeListener?
) {
    view.setOnCheckedChangeListener(listener)
}
