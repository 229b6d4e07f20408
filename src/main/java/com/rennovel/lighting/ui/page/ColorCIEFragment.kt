/*
 * Lets the user pick a point on a CIE chromaticity image and an intensity on a slider, then sends
 * both as scaled integers through a view model shared with the parent fragment. Each picker move
 * updates the result array, the x/y labels and a floating bubble. User-driven picker moves, slider
 * changes and applied presets all end in sendData. A child presets fragment snapshots and restores
 * the point, intensity and mode, and the mode dropdown sends its own mode message.
 */
package com.rennovel.lighting.ui.page

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.rennovel.lighting.R
import com.rennovel.lighting.data.CieModeSendMessage
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.data.XySendMessage
import com.rennovel.lighting.databinding.FragmentColorCieBinding
import com.rennovel.lighting.ui.popup.CIEModeDropdownMenu
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.state.formatFloat
import com.rennovel.lighting.ui.view.ColorSlider
import com.rennovel.lighting.util.DisplayUtils

class ColorCIEFragment : BaseConnectFragment() {

    private lateinit var binding: FragmentColorCieBinding
    /**
     * Holds the scaled x and y, written by the color listener and read by sendData; both stay 0
     * until the picker first reports a color.
     */
    val result = FloatArray(2)
    private var selectMenu = CIEModeDropdownMenu.FULL_GAMUT
    /**
     * Scoped to the parent fragment, so every child page of that parent talks to the same view
     * model instance.
     */
    private val colorViewModel: ColorViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorCieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presetsFragment = PresetsFragment.newInstance("CIE")
        // Using replace means that recreating the view swaps the presets fragment in the container
        // instead of stacking a second copy.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_presets, presetsFragment)
                .commit()

        val bubbleFlag = BubbleFlag(requireContext())
        bubbleFlag.flagMode = FlagMode.ALWAYS
        binding.flRoot.addView(bubbleFlag)
        binding.colorPickerView.setLifecycleOwner(this)
        binding.colorPickerView.setPaletteDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_cie_color)
        )
        binding.colorPickerView.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                // Scale the picker position to the CIE x/y range
                result[0] = binding.colorPickerView.xPosition * 0.75f
                // For example, a picker position of 0.5 on both axes gives x = 0.375 and y = 0.43.
                result[1] = binding.colorPickerView.yPosition * 0.86f
                binding.tvXAxis.text = formatFloat(result[0], 3)
                binding.tvYAxis.text = formatFloat(result[1], 3)
                bubbleFlag.onRefresh(envelope)
                // Programmatic updates only refresh the labels and bubble, so the preset apply
                // path calls sendData itself.
                if (fromUser) {
                    sendData()
                }
            }
        })
        binding.colorPickerView.setPointListener(object : ColorPickerView.IPointListener {
            override fun onPointChanged(point: Point) {
                bubbleFlag.x = point.x.toFloat()
                // Lifts the bubble 4 dp above the selector point so it does not cover the point.
                bubbleFlag.y = point.y.toFloat() - DisplayUtils.dp2px(requireContext(), 4f)
            }
        })
        binding.colorSlider.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                sendData()
            }
        })

        presetsFragment.setOnAddPresetListener {
            // Snapshots the current selector point, slider position and picker mode as the preset
            // to be saved.
            Presets(
                x = binding.colorPickerView.selectedPoint.x,
                y = binding.colorPickerView.selectedPoint.y,
                intensity = binding.colorSlider.position,
                cieMode = binding.colorPickerView.cieMode
            )
        }

        presetsFragment.setOnApplyListener {
            binding.colorSlider.setSelectorPosition(it.intensity)
            binding.colorPickerView.setSelectorPoint(it.x, it.y)
            // The mode index is also used to look up the button title, so a saved cieMode must be
            // a valid index into TITLES.
            selectMode(it.cieMode, CIEModeDropdownMenu.TITLES[it.cieMode])
            // Called after the mode message, so the device gets the mode before the new x/y
            // values.
            sendData()
        }

        binding.btnSelectCieMode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showModeSelectMenu()
            }
        })
        binding.colorSlider.setMaxProgress(1000)
    }

    private fun sendData() {
        // Shows the slider position as a percentage, for example 0.42 becomes 42.
        binding.colorSlider.value = formatFloat(binding.colorSlider.position * 100)
        val maxSupport = 1000f
        // Each value is multiplied by 1000 and truncated: an intensity of 0.42 with x = 0.375 and
        // y = 0.5 sends 420, 375 and 500.
        colorViewModel.sendData(XySendMessage((binding.colorSlider.position * maxSupport).toInt(), (result[0] * maxSupport).toInt(), (result[1] * maxSupport).toInt()))
    }

    private fun showModeSelectMenu() {
        val menu = CIEModeDropdownMenu(requireContext())
        menu.width = DisplayUtils.dp2px(context, 120f)
        menu.showAsDropDown(binding.btnSelectCieMode)
        // The chosen index and title go through selectMode, which is the same path the preset
        // apply listener uses.
        menu.setOnItemClickListener { mode, title -> selectMode(mode, title) }
    }

    private fun selectMode(mode: Int, title: String) {
        selectMenu = mode
        binding.colorPickerView.cieMode = mode
        // The mode is narrowed to a byte and sent on its own; the x/y values are not resent here.
        colorViewModel.sendData(CieModeSendMessage(mode.toByte()))
        binding.btnSelectCieMode.text = title
    }

}
