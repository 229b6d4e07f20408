/*
 * Lets the user pick one of twelve lighting effect scenes, set its speed and intensity, and choose
 * a stop, one-time or cycle mode, then passes each change to a ColorViewModel. Every control
 * handler first updates fragment state (the selected index or the mode) and then calls
 * sendMessage. sendMessage builds one EffSendMessage from the current state of all the controls
 * together. Nothing is sent until a scene has been tapped, because the selection starts at -1.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rennovel.lighting.R
import com.rennovel.lighting.data.ColorScene
import com.rennovel.lighting.data.EffSendMessage
import com.rennovel.lighting.databinding.FragmentColorEffBinding
import com.rennovel.lighting.ui.adapter.ColorEFFAdapter
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.view.ColorSlider
import com.rennovel.lighting.util.DisplayUtils
import java.util.Locale

class ColorEFFFragment : BaseConnectFragment() {

    private lateinit var binding: FragmentColorEffBinding
    /**
     * Adapter index of the selected scene; -1 means none has been chosen yet, and sendMessage
     * returns early in that state.
     */
    private var prePosition = -1
    /**
     * Scoped to the parent fragment rather than this one, so the ViewModel lives as long as the
     * parent does.
     */
    private val colorViewModel: ColorViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * EffSendMessage.STOP, ONE_TIME or CYCLE; the default CYCLE matches tvStart.
     */
    private var time = EffSendMessage.CYCLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorEffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ColorEFFAdapter(R.layout.list_item_color_scene, initData())
        binding.rvScene.adapter = adapter
        // Only one scene is lit at a time: the tapped item is switched on and the old one switched
        // off. Both rows are then redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isOn = true
            // Tapping the already selected scene leaves it on and simply sends the message again.
            if (prePosition != -1 && prePosition != position) {
                adapter.data[prePosition].isOn = false
            }
            adapter.notifyItemChanged(prePosition)
            prePosition = position
            adapter.notifyItemChanged(position)
            sendMessage()
        }

        // Posted so it runs after the view has been laid out. Position 0.5 gives colorSpeed (0.5 *
        // 9).toInt() + 1 = 5, which matches the "5" label.
        binding.sliderSpeed.post {
            binding.sliderSpeed.setSelectorPosition(0.5f, false)
            binding.sliderSpeed.setValue("5")
        }
        binding.sliderSpeed.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                // The label shows the integer speed that is actually sent, not the raw slider
                // position.
                binding.sliderSpeed.setValue(colorSpeed.toString())
                sendMessage()
            }
        })

        binding.sliderIntensity.setValue("0.0")
        binding.sliderIntensity.setPositionListener(object : ColorSlider.IColorPositionListener {
            override fun onChanged(position: Float) {
                sendMessage()
            }
        })

        binding.tvStop.setOnClickListener {
            setButtonStroke(EffSendMessage.STOP)
            sendMessage()
        }
        binding.tvOneTime.setOnClickListener {
            setButtonStroke(EffSendMessage.ONE_TIME)
            sendMessage()
        }
        binding.tvStart.setOnClickListener {
            setButtonStroke(EffSendMessage.CYCLE)
            sendMessage()
        }
    }

    private fun initData() = mutableListOf(
        ColorScene(getString(R.string.police), R.drawable.ic_police),
        ColorScene(getString(R.string.candle), R.drawable.ic_candle),
        ColorScene(getString(R.string.fireworks), R.drawable.ic_fireworks),
        ColorScene(getString(R.string.tv), R.drawable.ic_tv),
        ColorScene(getString(R.string.lightning), R.drawable.ic_lightning),
        ColorScene(getString(R.string.paparazzi), R.drawable.ic_paparazzi),
        ColorScene(getString(R.string.party), R.drawable.ic_party),
        ColorScene(getString(R.string.bad_bulb), R.drawable.ic_bad_bulb),
        ColorScene(getString(R.string.explosion), R.drawable.ic_explosion),
        ColorScene(getString(R.string.breathing_light), R.drawable.ic_breathing_light),
        ColorScene(getString(R.string.bonfire), R.drawable.ic_bonfire),
        ColorScene(getString(R.string.color_cycle), R.drawable.ic_color_cycle),
    )

    private fun sendMessage() {
        // Dot decimal separator so the value can be parsed back below
        binding.sliderIntensity.setValue(String.format(Locale.US, "%.1f", binding.sliderIntensity.getPosition() * 100))
        // The intensity label is refreshed even when no scene is selected.
        if (prePosition == -1) {
            return
        }
        colorViewModel.sendData(
            EffSendMessage(
                prePosition,
                time,
                (binding.sliderIntensity.getValue().toDouble() * 10).toInt(),
                colorSpeed
            )
        )
    }

    /**
     * Stores the mode used by sendMessage and gives only the matching button a 1dp stroke; the
     * other two get 0.
     */
    private fun setButtonStroke(time: Int) {
        val strokeWidthInPixels = DisplayUtils.dp2px(requireContext(), 1f)
        this.time = time
        binding.tvStop.setStrokeWidth(if (time == EffSendMessage.STOP) strokeWidthInPixels else 0)
        binding.tvOneTime.setStrokeWidth(if (time == EffSendMessage.ONE_TIME) strokeWidthInPixels else 0)
        binding.tvStart.setStrokeWidth(if (time == EffSendMessage.CYCLE) strokeWidthInPixels else 0)
    }

    private val colorSpeed: Int
        get() {
            // Maps the slider position to the speed sent; for positions from 0 to 1 the result is
            // 1 to 10. For example, 1.0 gives 9 + 1 = 10 and 0.3 gives 2 + 1 = 3.
            var speed = (binding.sliderSpeed.getPosition() * 9).toInt()
            speed += 1
            return speed
        }
}
