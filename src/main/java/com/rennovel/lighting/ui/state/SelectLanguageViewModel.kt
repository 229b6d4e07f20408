/*
 * Lets the user pick one language from the repository's list: it marks that entry checked, applies
 * it through the repository and publishes it both as the repository's selection and as a local
 * changedLanguage value.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennovel.lighting.data.Language
import com.rennovel.lighting.data.repository.LanguageRepository
import javax.inject.Inject

class SelectLanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository
) : ViewModel(){

    private val _languageList = languageRepository.languageList
    private val _changedLanguage = MutableLiveData<Language>()

    val languageList: LiveData<List<Language>>
        get() = _languageList

    val changedLanguage: LiveData<Language>
        get() = _changedLanguage

    fun selectLanguage(index: Int) {
        // Does nothing while the list is unset. Items are changed in place, then the same list is
        // reassigned to notify observers; an index past the end leaves nothing checked and then
        // throws at itList[index].
        _languageList.value?.let { itList ->
            repeat(itList.size) {
                itList[it].isChecked = it == index
            }
            languageRepository.changeLanguage(itList[index])
            languageRepository.selectLanguage.value = itList[index]
            _changedLanguage.value = itList[index]
            _languageList.value = itList
        }
    }

}
