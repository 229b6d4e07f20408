/*
 * Shows six preset slots of one type, backed by a PresetsViewModel built from the injected factory
 * and the "type" argument. The host supplies two callbacks: one returns a Presets to store when a
 * slot's add button is tapped, the other receives a slot's preset when it is applied. Delete taps
 * go straight to the view model, and the view model's live list decides what each slot shows.
 * Create the fragment with newInstance so that "type" is present before the view model is first
 * read.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.databinding.FragmentPresetsBinding
import com.rennovel.lighting.ui.state.PresetsViewModel
import com.rennovel.lighting.ui.state.PresetsViewModelFactory
import com.rennovel.lighting.ui.view.PresetItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PresetsFragment : Hilt_PresetsFragment() {

    /**
     * The factory lambda runs on first access of viewModel, which happens in onViewCreated or on
     * the first tap.
     */
    private val viewModel by viewModels<PresetsViewModel> {
        // Throws if the fragment was built without a "type" argument.
        val type = (arguments?.getString("type"))!!
        PresetsViewModel.provideFactory(presetsViewModelFactory, type)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            PresetsFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

    @Inject
    lateinit var presetsViewModelFactory: PresetsViewModelFactory

    /**
     * Stays null until the host sets it, and add taps do nothing while it is null.
     */
    private var onAddPresetListener: (() -> Presets)? = null

    fun setOnAddPresetListener(listener: () -> Presets) {
        onAddPresetListener = listener
    }

    private var onApplyListener: ((Presets) -> Unit)? = null

    fun setOnApplyListener(listener: (Presets) -> Unit) {
        onApplyListener = listener
    }

    private lateinit var presetViewList: List<PresetItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPresetsBinding.inflate(inflater, container, false)
        // List order matters: position i is the slot index given to addPreset and matched against
        // each Presets.index.
        presetViewList = listOf(
            binding.preset1,
            binding.preset2,
            binding.preset3,
            binding.preset4,
            binding.preset5,
            binding.preset6
        )
        presetViewList.size.let {
            for (i in 0 until it) {
                // Each listener captures its own i, so it acts on its own slot.
                presetViewList[i].setOnAddClickListener {
                    val presets = onAddPresetListener?.invoke()
                    if (presets != null)
                        viewModel.addPreset(i, presets)
                }
                presetViewList[i].setOnDeleteClickListener {

                    // An empty slot has no preset, so tapping delete on it does nothing.
                    presetViewList[i].presets?.let {
                        viewModel.deletePreset(it)
                    }
                }
                presetViewList[i].setApplyPresetListener {
                    presetViewList[i].presets?.let {
                        onApplyListener?.invoke(it)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside the preset items hides their clear buttons
        view.setOnClickListener {
            presetViewList.forEach {
                it.hideClearButton()
            }
        }

        // Also hides the clear buttons on taps in the parent's view, and this replaces any click
        // listener the parent had set.
        requireParentFragment().view?.setOnClickListener {
            presetViewList.forEach {
                it.hideClearButton()
            }
        }

        viewModel.presets.observe(viewLifecycleOwner) {
            // Clear every slot, then fill the slots that hold a saved preset
            presetViewList.forEach {
                it.setPreset(null)
            }
            for (presets in it) {
                // Every saved index must fall within 0 to 5 to address one of the six slots.
                presetViewList[presets.index].setPreset(presets)
            }
        }
    }
}
