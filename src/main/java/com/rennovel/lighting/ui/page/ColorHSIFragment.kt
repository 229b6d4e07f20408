/*
 * Lets the user pick a colour on a colour picker and an intensity on a slider, then sends hue,
 * saturation and intensity through the parent fragment's ColorViewModel. The picker listener
 * converts each selected colour to HSV in floats, which both the labels and sendData read. The
 * slider writes its percent text into its value, which sendData parses back. A child presets
 * fragment saves the current colour and slider position and, when a preset is applied, restores
 * them and sends.
 */
package com.rennovel.lighting.ui.page

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.rennovel.lighting.R
import com.rennovel.lighting.data.HsiSendMessage
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.databinding.FragmentColorHsiBinding
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.state.formatFloat
import com.rennovel.lighting.util.DisplayUtils
import kotlin.math.round

class ColorHSIFragment : BaseConnectFragment() {
    private lateinit var binding: FragmentColorHsiBinding
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else the parent
     * scopes it to.
     */
    private val colorViewModel: ColorViewModel by viewModels({ requireParentFragment() })
    /**
     * Holds hue (0–360), saturation (0–1) and value (0–1) from Color.colorToHSV; it keeps the last
     * colour until a new one is parsed.
     */
    val floats = FloatArray(3)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorHsiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presetsFragment = PresetsFragment.newInstance("HSI")
        childFragmentManager.beginTransaction().replace(R.id.fragment_presets, presetsFragment)
            .commit()
        val bubbleFlag = BubbleFlag(requireContext())
        bubbleFlag.flagMode = FlagMode.ALWAYS
        binding.flColorPickerView.addView(bubbleFlag)
        binding.colorPickerView.setLifecycleOwner(this)
        binding.colorPickerView.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                bubbleFlag.onRefresh(envelope)

                // Only an 8-character hex code is parsed; otherwise floats and the labels keep the
                // previous colour.
                if (envelope.hexCode.length == 8) {
                    val argb = Color.parseColor("#" + envelope.hexCode)
                    Color.colorToHSV(argb, floats)
                }

                // Hue is truncated and raised to at least 1, so 0.4 shows 1° and 359.9 shows 359°;
                // sendData uses the same rule.
                binding.tvHueValue.text = String.format("%d°", floats[0].toInt().coerceAtLeast(1))
                // Saturation 0.456 becomes 45.6 and rounds to 46%.
                binding.tvSaturationValue.text = "${round(floats[1].times(100)).toInt()}%"

                // Only user changes send; the apply path sends explicitly after selecting a colour
                // in code.
                if (fromUser) {
                    sendData()
                }
            }
        })
        binding.colorPickerView.setPointListener { point ->
            val parentLayoutParams = binding.colorPickerView.layoutParams as FrameLayout.LayoutParams

            // Places the bubble 10dp left of the point and its own height above it, shifted down
            // by the picker's top margin.
            bubbleFlag.x = point.x.toFloat() - DisplayUtils.dp2px(requireContext(), 10f)
            bubbleFlag.y =
                point.y.toFloat() - bubbleFlag.measuredHeight + parentLayoutParams.topMargin
        }
        binding.colorSliderIntensity.value = "0.0"
        binding.colorSliderIntensity.setPositionListener {
            // sendData parses this text, so the slider's number must stay in it.
            binding.colorSliderIntensity.value = formatFloat(binding.colorSliderIntensity.position.times(100))
            sendData()
        }
        // Returns the preset to save, built from the current colour and slider position.
        presetsFragment.setOnAddPresetListener {
            Presets(
                color = binding.colorPickerView.color,
                intensity = binding.colorSliderIntensity.position
            )
        }
        presetsFragment.setOnApplyListener {
            binding.colorPickerView.selectByHsvColor(it.color)
            binding.colorSliderIntensity.setSelectorPosition(it.intensity)
            binding.colorSliderIntensity.value = formatFloat(it.intensity * 100)
            sendData()
        }
        binding.colorSliderIntensity.setMaxProgress(1000)
    }

    private fun sendData() {
        // Text reading 45.6 gives an intensity of 456.
        val intensity = (binding.colorSliderIntensity.value.toDouble() * 10).toInt()
        colorViewModel.sendData(
            HsiSendMessage(
                floats[0].toInt().coerceAtLeast(1),
                round(floats[1].times(100)).toInt(),
                intensity
            )
        )
    }
}
