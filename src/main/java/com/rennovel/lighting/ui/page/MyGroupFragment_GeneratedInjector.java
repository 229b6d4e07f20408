/*
 * Declares a single Hilt entry point that injects dependencies into a MyGroupFragment.
 */
package com.rennovel.lighting.ui.page;

public interface MyGroupFragment_GeneratedInjector {
  void injectMyGroupFragment(MyGroupFragment myGroupFragment);
}
