/*
 * Declares a single Hilt entry point that injects dependencies into a PresetsFragment.
 */
package com.rennovel.lighting.ui.page;

public interface PresetsFragment_GeneratedInjector {
  void injectPresetsFragment(PresetsFragment presetsFragment);
}
