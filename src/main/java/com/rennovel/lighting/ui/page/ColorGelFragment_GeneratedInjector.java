/*
 * Declares a single Hilt entry point that injects dependencies into a ColorGelFragment.
 */
package com.rennovel.lighting.ui.page;

public interface ColorGelFragment_GeneratedInjector {
  void injectColorGelFragment(ColorGelFragment colorGelFragment);
}
