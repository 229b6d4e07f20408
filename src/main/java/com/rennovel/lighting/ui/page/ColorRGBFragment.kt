/*
 * Lets the user pick an RGB colour with three sliders, shows it in a rounded preview box and sends
 * it to the device through a view model shared with the parent fragment. Every slider move, and
 * every applied preset, stores the channel's position and then calls setValue. setValue scales all
 * three stored positions to 0–255, updates the slider labels, recolours the preview and sends one
 * RgbSendMessage. A child presets fragment saves the current slider positions and can restore them
 * later.
 */
package com.rennovel.lighting.ui.page

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rennovel.lighting.R
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.data.RgbSendMessage
import com.rennovel.lighting.databinding.FragmentColorRgbBinding
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.view.ColorSlider

class ColorRGBFragment : BaseConnectFragment() {

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get the same
     * ColorViewModel instance.
     */
    private val colorViewModel by viewModels<ColorViewModel>({ requireParentFragment() })

    /**
     * Last known slider positions, all starting at 0. All three are kept because setValue sends
     * the full colour whenever any single channel changes.
     */
    private var redProgress = 0f
    private var greenProgress = 0f
    private var blueProgress = 0f

    private lateinit var binding: FragmentColorRgbBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorRgbBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = PresetsFragment.newInstance("RGB")
        // The lambda's last expression, a Presets built from the current slider positions, is its
        // result.
        fragment.setOnAddPresetListener {
            val r = binding.colorSliderRed.position
            val b = binding.colorSliderBlue.position
            val g = binding.colorSliderGreen.position
            Presets(
                red = r,
                green = g,
                blue = b,
            )
        }
        // The stored positions are set here as well before setValue runs, so the preview and the
        // sent colour match the applied preset.
        fragment.setOnApplyListener { presets ->
            binding.colorSliderRed.setSelectorPosition(presets.red)
            binding.colorSliderBlue.setSelectorPosition(presets.blue)
            binding.colorSliderGreen.setSelectorPosition(presets.green)
            redProgress = presets.red
            greenProgress = presets.green
            blueProgress = presets.blue
            setValue()
        }
        childFragmentManager.beginTransaction().replace(R.id.fragment_presets, fragment).commit()
        // The preview background must be a GradientDrawable before any listener can call setValue,
        // because setValue casts it.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 40f
        gradientDrawable.setStroke(4, Color.WHITE)
        binding.flColor.background = gradientDrawable

        binding.colorSliderRed.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                redProgress = position
                setValue()
            }
        })

        binding.colorSliderGreen.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                greenProgress = position
                setValue()
            }

        })
        binding.colorSliderBlue.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                blueProgress = position
                setValue()
            }
        })

        binding.colorSliderRed.setMaxProgress(255)
        binding.colorSliderGreen.setMaxProgress(255)
        binding.colorSliderBlue.setMaxProgress(255)
    }

    private fun setValue() {
        // A position of 0.5 gives 127, because toInt truncates 127.5.
        val r = (redProgress * 255).toInt()
        val g = (greenProgress * 255).toInt()
        val b = (blueProgress * 255).toInt()
        binding.colorSliderRed.setValue(r.toString())
        binding.colorSliderGreen.setValue(g.toString())
        binding.colorSliderBlue.setValue(b.toString())
        // mutate() stops the colour change from reaching other drawables that share this one's
        // state.
        val colorDrawable = binding.flColor.background.mutate()
        (colorDrawable as GradientDrawable).setColor(Color.rgb(r, g, b))

        colorViewModel.sendData(RgbSendMessage(1000, r, g, b))
    }
}
