/*
 * Declares a single Hilt entry point that injects dependencies into a ControlCenterFragment.
 */
package com.rennovel.lighting.ui.page;

public interface ControlCenterFragment_GeneratedInjector {
  void injectControlCenterFragment(ControlCenterFragment controlCenterFragment);
}
