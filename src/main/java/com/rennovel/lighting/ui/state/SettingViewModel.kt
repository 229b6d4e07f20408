/*
 * Backs the settings screen. It exposes the repository's selected language, keeps the checked
 * radio button id locally and reads the saved curve index from dataRepository. It also forwards
 * curve messages to a node and stores or reads the stop-sleep flag through settingRepository.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.data.CurveSendMessage
import com.rennovel.lighting.data.Language
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.LanguageRepository
import com.rennovel.lighting.data.repository.SettingRepository
import javax.inject.Inject

class SettingViewModel @Inject constructor(
    languageRepository: LanguageRepository,
    private val dataRepository: DataRepository,
    private val settingRepository: SettingRepository
) : ViewModel() {

    val selectLanguage: LiveData<Language> = languageRepository.selectLanguage

    /**
     * Held only in this ViewModel, so the checked id starts unset and does not outlive it.
     */
    private val _radioCheckedId = MutableLiveData<Int>()

    val radioCheckedId: LiveData<Int>
        get() = _radioCheckedId

    /**
     * Not cached: each read calls getSavedCurveIndex again.
     */
    val saveCurveIndex: Int
        get() = dataRepository.getSavedCurveIndex()

    fun setRadioCheck(checkedId: Int) {
        _radioCheckedId.value = checkedId
    }

    fun sendData(node: ProvisionedMeshNode, message: CurveSendMessage) {
        dataRepository.sendCurveData(node, message)
    }

    fun saveStopSleep(checked: Boolean) {
        settingRepository.setMobileStopSleep(checked)
    }

    fun isStopSleep() = settingRepository.isMobileStopSleep()

}
