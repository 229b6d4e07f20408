/*
 * Settings screen that binds SettingViewModel through data binding, saves the keep-screen-on
 * switch and lets the user pick one of four curve modes. Taps on the curve images go through
 * setCheckedId to viewModel.setRadioCheck. RadioGroup changes reach EventHandler, which maps the
 * checked id back to an index and sends a CurveSendMessage to every node. ClickProxy handles
 * navigation to the language screen.
 */
package com.rennovel.lighting.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rennovel.lighting.R
import com.rennovel.lighting.data.CurveSendMessage
import com.rennovel.lighting.databinding.FragmentSettingBinding
import com.rennovel.lighting.ui.state.SettingViewModel
import com.rennovel.lighting.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    private lateinit var binding: FragmentSettingBinding
    private val viewModel by viewModels<SettingViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        binding.click = ClickProxy()
        binding.event = EventHandler()
        binding.vm = viewModel
        // Needed so that LiveData bound in the layout through vm updates the views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.tvFirmwareVersion.text = "1.0.1"

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the listener is attached, so setting the saved value does not call
        // saveStopSleep or change the window flag.
        binding.switchPreventSleep.isChecked = viewModel.isStopSleep()
        ViewUtils.initFragmentToolbar(activity as AppCompatActivity, view, R.string.setting)
        binding.switchPreventSleep.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveStopSleep(isChecked)
            if (isChecked) {
                 // The flag is set on the activity window, so it keeps the screen on for the whole
                 // activity, not only for this fragment.
                 requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        binding.ivLinear.setOnClickListener {
            setCheckedId(0)
        }

        binding.ivLogarithm.setOnClickListener {
            setCheckedId(1)

        }
        binding.ivIndex.setOnClickListener {
            setCheckedId(2)

        }
        binding.ivCurve.setOnClickListener {
            setCheckedId(3)

        }
        // Restores the stored curve choice; a value outside 0 to 3 leaves the selection as it is.
        setCheckedId(viewModel.saveCurveIndex)
    }
    // Maps a curve index to its radio button and checks it
    private fun setCheckedId(index:Int){
        // The index order must match EventHandler: 0 linear, 1 logarithm, 2 index, 3 curve.
        when (index) {
            0 -> {
                viewModel.setRadioCheck(R.id.rb_linear)
            }
            1 -> {
                viewModel.setRadioCheck(R.id.rb_logarithm)
            }
            2 -> {
                viewModel.setRadioCheck(R.id.rb_index)
            }
            3 -> {
                viewModel.setRadioCheck(R.id.rb_curve)

            }
        }
    }
    inner class ClickProxy {

        fun selectLanguage() {
            findNavController().navigate(R.id.action_settingFragment_to_selectLanguageFragment)
        }
    }
    inner class EventHandler: RadioGroup.OnCheckedChangeListener{
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            viewModel.setRadioCheck(checkedId)
            // An id outside the four curve buttons sends nothing, but setRadioCheck above still
            // receives it.
            when (checkedId) {
                R.id.rb_linear -> {
                    sendDataToAllNodes(0)
                }
                R.id.rb_logarithm -> {
                    sendDataToAllNodes(1)
                }
                R.id.rb_index -> {
                    sendDataToAllNodes(2)
                }
                R.id.rb_curve -> {
                    sendDataToAllNodes(3)
                }
            }
        }
    }
    private fun sendDataToAllNodes(index: Int) {
        // If nodes has no value yet, nothing is sent; otherwise each node gets its own
        // CurveSendMessage with the same index, inside actionIfConnected.
        connectViewModel.nodes.value?.let { nodes ->
            actionIfConnected {
                nodes.forEach { node ->
                    viewModel.sendData(node, CurveSendMessage(index))
                }
            }
        }
    }
}
