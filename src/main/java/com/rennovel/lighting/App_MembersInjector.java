/*
 * Writes the MultiLanguageManager into App: injectMembers fetches one from the stored provider and
 * passes it to the static injectMultiLanguageManager, which the singleton component also calls
 * directly with its cached manager.
 */
package com.rennovel.lighting;

import com.rennovel.lighting.util.MultiLanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes App.multiLanguageManager directly; the lateinit field is public on the JVM.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<MultiLanguageManager> multiLanguageManagerProvider;

  public App_MembersInjector(Provider<MultiLanguageManager> multiLanguageManagerProvider) {
    this.multiLanguageManagerProvider = multiLanguageManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<MultiLanguageManager> multiLanguageManagerProvider) {
    return new App_MembersInjector(multiLanguageManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // One provider get per injection; which instance comes back depends on the provider passed to
    // create.
    injectMultiLanguageManager(instance, multiLanguageManagerProvider.get());
  }

  public static void injectMultiLanguageManager(App instance,
      MultiLanguageManager multiLanguageManager) {
    instance.multiLanguageManager = multiLanguageManager;
  }
}
