/*
 * Shows Language items in a ListAdapter diffed by LanguageDiffCallback, filling each row through
 * data binding. A row click passes the row's adapter position to
 * SelectLanguageViewModel.selectLanguage, and the adapter keeps no selection state of its own.
 */
package com.rennovel.lighting.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.data.Language
import com.rennovel.lighting.databinding.ListItemLanguageBinding
import com.rennovel.lighting.ui.state.SelectLanguageViewModel

class LanguageAdapter(
    private val viewModel:SelectLanguageViewModel
): ListAdapter<Language, RecyclerView.ViewHolder>(LanguageDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemLanguageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LanguageViewHolder(binding,viewModel)
    }

    class LanguageViewHolder(
        private val binding: ListItemLanguageBinding,
        private val viewModel:SelectLanguageViewModel
    ) :RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener{
                // bindingAdapterPosition is read when the click happens, so it follows moves made
                // after binding; it can be NO_POSITION (-1) while the row is being removed.
                viewModel.selectLanguage(bindingAdapterPosition)
            }
        }

        fun bind(item:Language){
            binding.language = item
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous language.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LanguageViewHolder.
        val item = getItem(position)
        (holder as LanguageViewHolder).bind(item)
    }
}
