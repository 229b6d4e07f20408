/*
 * Lets the user pick a gel scene from a list, set its intensity and choose one of two
 * colour-temperature modes, then forwards the combination to the colour view model owned by the
 * parent fragment. The gel view model's LiveData fills the list, and the mode menu decides whether
 * the list holds one of two gel sets or the favourites. Tapping an item, moving the slider or
 * changing the spinner each rebuilds the message through sendMessage, which sends only once a
 * scene is selected. Toggling a favourite writes the scene back through the gel view model.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GelScene
import com.rennovel.lighting.data.GelSendMessage
import com.rennovel.lighting.databinding.FragmentColorGelBinding
import com.rennovel.lighting.ui.adapter.ColorGelAdapter
import com.rennovel.lighting.ui.popup.GelMode
import com.rennovel.lighting.ui.popup.GelModelDropdownMenu
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.state.GelViewModel
import com.rennovel.lighting.ui.state.formatFloat
import com.rennovel.lighting.ui.view.ColorSlider
import com.rennovel.lighting.util.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorGelFragment : Hilt_ColorGelFragment() {
    private lateinit var binding: FragmentColorGelBinding

    /**
     * Scoped to the parent fragment, so messages reach the instance the parent and its other child
     * pages share, not one owned by this page.
     */
    private val colorViewModel: ColorViewModel by viewModels({ requireParentFragment() })

    private val gelViewModel: GelViewModel by viewModels()

    /**
     * True only while spinner position 0 is chosen; it picks the temperature flag in each message
     * and the adapter's display mode.
     */
    private var is3200K = true

    private lateinit var gelAdapter: ColorGelAdapter

    /**
     * Position last chosen in the mode menu, starting at 0; the favourite click handler reads it
     * to tell whether the favourites list is showing.
     */
    private var gelMode = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorGelBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gelAdapter = ColorGelAdapter(R.layout.list_item_gel_scene, mutableListOf())
        binding.rvScene.adapter = gelAdapter

        gelAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val selectBean = gelAdapter.getItem(position)
                gelAdapter.setSelectBean(selectBean)
                sendMessage()
            }
        })

        // Intensity slider
        binding.sliderIntensity.value = "0.0"
        binding.sliderIntensity.setPositionListener(object :
            ColorSlider.IColorPositionListener {
            override fun onChanged(progress: Float) {
                // The shown text is progress scaled by 100, and sendMessage parses this text, not
                // the raw progress, to build the intensity it sends.
                binding.sliderIntensity.value = formatFloat(progress * 100)
                sendMessage()
            }
        })

        gelAdapter.addChildClickViewIds(R.id.iv_favorite)
        gelAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val scene: GelScene = gelAdapter.getItem(position)
                scene.isFavorite = !scene.isFavorite
                // In the favourites list (mode 2) a toggled scene is dropped from the adapter at
                // once; in the other lists its row is only redrawn with the new flag.
                when (gelMode) {
                    2 -> {
                        gelAdapter.removeAt(position)
                    }
                    else -> {
                        gelAdapter.notifyItemChanged(position)
                    }
                }
                gelViewModel.setGelData(scene)
            }
        })

        binding.btnSelectGelMode.setOnClickListener {
            showCategoryMenu()
        }

        // Each new list replaces the adapter contents, so switching modes or saving a favourite
        // refreshes what is shown.
        gelViewModel.data.observe(viewLifecycleOwner, object : Observer<List<GelScene>?> {
            override fun onChanged(value: List<GelScene>?) {
                gelAdapter.setList(value)
            }
        })

        initSpinner()
    }

    private fun initSpinner() {
        val temperatures = resources.getStringArray(R.array.color_temperatures)
        val adapter =
            ArrayAdapter(
                requireContext(), R.layout.simple_spinner_dropdown_item, temperatures
            )
        binding.spinnerColorTemperature.setAdapter(adapter)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spinnerColorTemperature.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Any position other than 0 counts as the second temperature.
                    is3200K = pos == 0
                    gelAdapter.setColorTempMode(is3200K)
                    // If no scene is selected yet, this call sends nothing.
                    sendMessage()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun showCategoryMenu() {
        val context = requireContext()

        val menu = GelModelDropdownMenu(context)
        // The menu is given a fixed width of 265 dp, converted to pixels for this screen.
        menu.width = DisplayUtils.dp2px(context, 265f)

        menu.showAsDropDown(binding.btnSelectGelMode)
        menu.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val mode = adapter.getItem(position) as GelMode
                // 关闭菜单
                menu.dismiss()
                binding.btnSelectGelMode.text = mode.name
                binding.btnSelectGelMode.setIconResource(mode.drawable)
                // The position is stored before loading so that later favourite clicks act on the
                // list that is now shown.
                gelMode = position
                // Positions 0 and 1 load the two gel sets through the boolean argument; position 2
                // loads favourites; any other position only changes the button.
                when (position) {
                    0 -> {
                        gelViewModel.getGelData(true)
                    }

                    1 -> {
                        gelViewModel.getGelData(false)
                    }

                    2 -> {
                        gelViewModel.getFavoriteData()
                    }
                }
            }
        })
    }

    private fun sendMessage() {
        val bean = gelAdapter.selectItem
        if (bean != null) {
            // The slider text is scaled by 10 and truncated, so "50.0" becomes 500 and "12.34"
            // becomes 123.
            val doubleValue = binding.sliderIntensity.value.toDouble()
            val intValue = (doubleValue * 10).toInt()
            val message = GelSendMessage(
                bean.gelIndex,
                intValue,
                if (is3200K) 0 else 1
            )
            colorViewModel.sendData(message)
        }
    }
}
