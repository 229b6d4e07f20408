/*
 * Declares a single Hilt entry point that injects dependencies into a MainFragment.
 */
package com.rennovel.lighting.ui.page;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
