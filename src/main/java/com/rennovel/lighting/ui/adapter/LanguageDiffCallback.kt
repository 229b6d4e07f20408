package com.rennovel.lighting.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovel.lighting.data.Language

class LanguageDiffCallback: DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        // The same language, whether checked or not; areContentsTheSame tells a changed row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
