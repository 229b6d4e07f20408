package com.rennovel.lighting.ui.page;

/**
 * The Hilt component implements this so SettingFragment gets its injected fields filled in.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
