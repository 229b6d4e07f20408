/*
 * Declares a single Hilt entry point that injects dependencies into a BaseConnectFragment.
 */
package com.rennovel.lighting.ui.page;

public interface BaseConnectFragment_GeneratedInjector {
  void injectBaseConnectFragment(BaseConnectFragment baseConnectFragment);
}
