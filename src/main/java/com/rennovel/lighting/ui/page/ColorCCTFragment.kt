/*
 * Runs a colour-temperature (CCT) light control built from three sliders: temperature,
 * green-magenta and intensity. Each slider change rewrites that slider's label and then calls
 * sendData, which builds a CctSendMessage for a ColorViewModel shared with the parent fragment.
 * sendData reads temperature from the slider position but reads green and intensity back from the
 * label text, so every path sets those labels before sending. A child PresetsFragment saves the
 * three raw positions and restores them, rebuilding the labels the same way.
 */
package com.rennovel.lighting.ui.page

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.rennovel.lighting.R
import com.rennovel.lighting.data.CctSendMessage
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.databinding.FragmentColorCctBinding
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.state.formatFloat
import com.rennovel.lighting.ui.view.ColorSlider
import com.rennovel.lighting.util.BigDecimalUtils
import com.rennovel.lighting.util.DisplayUtils
import java.util.Locale
import kotlin.math.roundToInt

class ColorCCTFragment : BaseConnectFragment() {
    private lateinit var binding: FragmentColorCctBinding
    /**
     * Because the ViewModel is scoped to the parent fragment, sibling pages under the same parent
     * get the same instance.
     */
    private val colorViewModel by viewModels<ColorViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var flagView: BubbleFlag

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorCctBinding.inflate(inflater, container, false)
        binding.colorSliderTemperature.setSelectDrawableRes(R.drawable.ic_picker_wheel)

        // The bubble is created in code and hosted in flColorTemperature, so the point listener
        // can move it freely over the slider.
        flagView = BubbleFlag(context)
        binding.flColorTemperature.addView(flagView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresetFragment()
        binding.colorSliderTemperature.value = String.format("%dK", 2800)
        binding.colorSliderTemperature.setPointListener(object :
            ColorSlider.IColorPointListener {
            override fun onPointChanged(point: Point, selectColor: Int) {
                // The bubble sits 32dp right of and 2dp above the selector point and takes the
                // selected colour.
                flagView.x = point.x.toFloat() + DisplayUtils.dp2px(context, 32f)
                flagView.y = point.y.toFloat() + DisplayUtils.dp2px(context, -2f)
                flagView.onRefresh(ColorEnvelope(selectColor))
            }
        })
        binding.colorSliderTemperature.setPositionListener(object :
            ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                // The label comes from the colorTemperature getter, which uses 50K steps from
                // 2800. For example, position 0.5 gives 72 steps, so 2800 + 3600 = 6400K.
                binding.colorSliderTemperature.value =
                    String.format("%dK", this@ColorCCTFragment.colorTemperature)
                sendData()
            }
        })
        // 144 matches the getter's step count, which puts the top of the range at 2800 + 144 × 50
        // = 10000K.
        binding.colorSliderTemperature.setMaxProgress(144)

//        调到中间
        binding.colorSliderGreen.post {
            // Position 0.5 is the neutral point: under the 2x - 1 mapping below it labels as 0.00.
            binding.colorSliderGreen.setSelectorPosition(0.5f, false)
            binding.colorSliderGreen.setValue(String.format(Locale.US, "%.2f", 0f))
        }

        binding.colorSliderGreen.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                val x = String.format(Locale.US, "%.3f", position)
                // The position is rounded to three decimals and mapped to -1..1 as 2x - 1, the
                // same mapping used when a preset is applied. For example, 0.75 gives 0.50.
                val value = BigDecimalUtils.sub(BigDecimalUtils.mul(x.toDouble(), 2f), 1f).toFloat()
                binding.colorSliderGreen.setValue(String.format(Locale.US, "%.2f", value))
                Log.d("green", "colorSliderGreen: ${String.format("%.2f", value)}")
                sendData()
            }

        })

        binding.colorSliderIntensity.setValue(String.format(Locale.US, "%.1f", 0f))
        binding.colorSliderIntensity.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                // The label is position × 100, and sendData parses it back, so it must stay
                // numeric text.
                val x = formatFloat(binding.colorSliderIntensity.position * 100)
                binding.colorSliderIntensity.setValue(x)
                sendData()
            }

        })

        binding.colorSliderGreen.setMaxProgress(200)
        binding.colorSliderIntensity.setMaxProgress(1000)
    }

    @Suppress("DEPRECATION")
    private fun initPresetFragment() {
        val presetsFragment = PresetsFragment.newInstance("CCT")
        // replace swaps out any earlier presets fragment in the container, so a recreated view
        // does not stack copies.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_presets, presetsFragment)
            .commit()
        // A preset stores raw slider positions in 0..1, not the displayed kelvin or label values.
        presetsFragment.setOnAddPresetListener {
            Presets(
                colorTemperature = binding.colorSliderTemperature.position,
                intensity = binding.colorSliderIntensity.position,
                greenMagenta = binding.colorSliderGreen.position
            )
        }
        presetsFragment.setOnApplyListener {
            binding.colorSliderTemperature.setSelectorPosition(it.colorTemperature)
            // The labels are rebuilt from the restored positions, as sendData reads them.
            binding.colorSliderTemperature.value =
                String.format("%dK", this@ColorCCTFragment.colorTemperature)
            binding.colorSliderIntensity.setSelectorPosition(it.intensity)
            binding.colorSliderIntensity.setValue(formatFloat(it.intensity * 100))
            binding.colorSliderGreen.setSelectorPosition(it.greenMagenta)
            binding.colorSliderGreen.setValue(String.format(Locale.US, "%.2f", it.greenMagenta * 2 - 1))
            sendData()
        }
        binding.colorSliderTemperature.setMaxProgress(144)
    }

    // 当前色温转换
    private val colorTemperature: Int
        get() = 2800 + 50 * (binding.colorSliderTemperature.position * 144).roundToInt()

    /**
     * 发送数据
     */
    private fun sendData() {
        val green = (binding.colorSliderGreen.value.toDouble() * 100).toInt()
        val intensity = (binding.colorSliderIntensity.value.toDouble() * 10).toInt()
        Log.d("green", "sendData: $green")
        colorViewModel.sendData(
                CctSendMessage(colorTemperature, intensity, green)
        )
    }

}
