/*
 * Declares a single Hilt entry point that injects dependencies into a ColorFragment.
 */
package com.rennovel.lighting.ui.page;

public interface ColorFragment_GeneratedInjector {
  void injectColorFragment(ColorFragment colorFragment);
}
