/*
 * Shows a list of languages backed by SelectLanguageViewModel. The view model's languageList feeds
 * a LanguageAdapter, which also holds the view model, and each emission of changedLanguage starts
 * MainActivity.
 */
package com.rennovel.lighting.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.databinding.FragmentSelectLanguageBinding
import com.rennovel.lighting.ui.adapter.LanguageAdapter
import com.rennovel.lighting.ui.state.SelectLanguageViewModel
import com.rennovel.lighting.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageFragment: Hilt_SelectLanguageFragment() {
    private lateinit var binding: FragmentSelectLanguageBinding
    /**
     * Created in onCreateView, so it exists before onViewCreated registers the observer that feeds
     * it.
     */
    private lateinit var languageAdapter: LanguageAdapter
    private val viewModel by viewModels<SelectLanguageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = FragmentSelectLanguageBinding.inflate(inflater, container, false)
        languageAdapter = LanguageAdapter(viewModel)
        binding.adapter = languageAdapter
        ViewUtils.initFragmentToolbar(activity as AppCompatActivity, binding.root, R.string.select_language)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment instance survives.
        viewModel.languageList.observe(viewLifecycleOwner) {list->
            languageAdapter.submitList(list)
        }
        viewModel.changedLanguage.observe(viewLifecycleOwner) {
            // Starts MainActivity with a plain intent and no flags, once for every value
            // changedLanguage emits.
            startActivity(Intent(activity,MainActivity::class.java))
        }

    }

}
