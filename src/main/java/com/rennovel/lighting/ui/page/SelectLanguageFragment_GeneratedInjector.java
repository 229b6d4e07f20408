package com.rennovel.lighting.ui.page;

/**
 * The Hilt component implements this so SelectLanguageFragment gets its injected fields filled in.
 */
public interface SelectLanguageFragment_GeneratedInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
