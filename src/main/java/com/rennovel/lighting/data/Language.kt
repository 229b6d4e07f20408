/*
 * Describes a selectable UI language with its icon, its title resource and whether it matches a
 * locale. create maps FRENCH and CHINESE to their own resources and any other id to English ones.
 * It sets isChecked when the locale code maps to that same id.
 */
package com.rennovel.lighting.data

import com.rennovel.lighting.R

class Language private constructor(val drawableId: Int, val title: Int, val id: String, var isChecked: Boolean = false) {
    /**
     * super.equals keeps reference equality, so two Language objects with the same id are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    companion object {
        const val CHINESE = "chinese"
        const val ENGLISH = "english"
        const val FRENCH = "french"
        private val RES_CHINESE = R.string.chinese
        private val RES_ENGLISH = R.string.english
        private val RES_FRENCH = R.string.french
        private fun convertLocale(locale: String):String {
            return when (locale) {
                "fr" -> FRENCH
                "zh" -> CHINESE
                else ->  ENGLISH
            }
        }
        fun create(id: String, locale: String): Language {
            val checkId = convertLocale(locale)

            return when (id) {
                FRENCH -> Language(R.drawable.ic_language_french,
                    RES_FRENCH,
                    id,
                    checkId == FRENCH)
                CHINESE -> Language(R.drawable.ic_language_chinese,
                    RES_CHINESE,
                    id,
                    checkId == CHINESE)
                else -> Language(R.drawable.ic_language_english,
                    RES_ENGLISH,
                    id,
                    checkId == ENGLISH)
            }
        }

        /**
         * The entry is built from the locale itself, so it is always checked: "de" gives ENGLISH
         * with isChecked true.
         */
        fun convertLocaleToLanguage(locale: String): Language {
            return when (locale) {
                "fr" -> create(FRENCH, locale)
                "zh" -> create(CHINESE, locale)
                else -> create(ENGLISH, locale)
            }
        }
    }
}
