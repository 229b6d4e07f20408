/*
 * Declares a single Hilt entry point that injects dependencies into an
 * AddDeviceToControlDialogFragment.
 */
package com.rennovel.lighting.ui.dialog;

public interface AddDeviceToControlDialogFragment_GeneratedInjector {
  void injectAddDeviceToControlDialogFragment(
      AddDeviceToControlDialogFragment addDeviceToControlDialogFragment);
}
