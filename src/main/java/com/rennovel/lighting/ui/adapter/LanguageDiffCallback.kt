package com.rennovel.lighting.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovel.lighting.data.Language

class LanguageDiffCallback: DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        // Title is compared by reference, and a changed isChecked counts as a different item.
        return oldItem.title === newItem.title && oldItem.isChecked == newItem.isChecked
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
