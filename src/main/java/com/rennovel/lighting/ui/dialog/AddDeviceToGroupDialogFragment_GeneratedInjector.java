/*
 * Declares a single Hilt entry point that injects dependencies into an
 * AddDeviceToGroupDialogFragment.
 */
package com.rennovel.lighting.ui.dialog;

public interface AddDeviceToGroupDialogFragment_GeneratedInjector {
  void injectAddDeviceToGroupDialogFragment(
      AddDeviceToGroupDialogFragment addDeviceToGroupDialogFragment);
}
