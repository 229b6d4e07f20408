/*
 * Dagger factory for PresetsDao: each get() obtains an AppDatabase from its provider and hands it
 * to DatabaseModule.providePresetsDao, without caching the result here. A null DAO from the module
 * makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.rennovel.lighting.di;

import com.rennovel.lighting.data.AppDatabase;
import com.rennovel.lighting.data.PresetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePresetsDaoFactory implements Factory<PresetsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePresetsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PresetsDao get() {
    return providePresetsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePresetsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePresetsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * The static form lets a caller that already holds the database skip the provider.
   */
  public static PresetsDao providePresetsDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePresetsDao(appDatabase));
  }
}
