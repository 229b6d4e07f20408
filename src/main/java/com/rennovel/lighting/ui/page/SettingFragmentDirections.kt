/*
 * Gives typed NavDirections for the settings-to-language action; the private constructor leaves
 * the companion factory as the only entry point.
 */
package com.rennovel.lighting.ui.page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennovel.lighting.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToSelectLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_selectLanguageFragment)
  }
}
