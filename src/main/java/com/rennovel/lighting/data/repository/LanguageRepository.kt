/*
 * Builds the language choices and the current selection from the saved locale, and passes a chosen
 * language on to MultiLanguageManager.
 */
package com.rennovel.lighting.data.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.rennovel.lighting.data.Language
import com.rennovel.lighting.util.MultiLanguageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val manager: MultiLanguageManager
) {

    var languageList: MutableLiveData<List<Language>>
    var selectLanguage: MutableLiveData<Language>
    /**
     * savedLanguage is read once here; changeLanguage does not update either LiveData.
     */
    init {
        val locale = manager.savedLanguage
        languageList = MutableLiveData(listOf(Language.create("chinese", locale), Language.create("english", locale)))
        selectLanguage = MutableLiveData(Language.convertLocaleToLanguage(locale))
    }

    fun changeLanguage(language: Language) {
        // Only the ids "english" and "chinese" act, English with an empty region and Chinese with
        // "ZH"; any other id does nothing.
        when(language.id) {
            "english" -> manager.changeLanguage(context, "en","")
            "chinese" -> {
                manager.changeLanguage(context, "zh", "ZH")
            }
        }
    }
}
