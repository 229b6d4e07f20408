/*
 * Declares a single Hilt entry point that injects dependencies into an AddNewLightActivity.
 */
package com.rennovel.lighting.ui.page;

public interface AddNewLightActivity_GeneratedInjector {
  void injectAddNewLightActivity(AddNewLightActivity addNewLightActivity);
}
