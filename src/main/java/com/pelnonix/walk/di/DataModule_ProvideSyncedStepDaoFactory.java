/*
 * Supplies a SyncedStepDao by taking an AppDatabase from its provider and handing it to
 * DataModule. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.data.AppDatabase;
import com.pelnonix.walk.data.dao.SyncedStepDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSyncedStepDaoFactory implements Factory<SyncedStepDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideSyncedStepDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncedStepDao get() {
    // Nothing is cached here, so each call asks the database provider again.
    return provideSyncedStepDao(databaseProvider.get());
  }

  public static DataModule_ProvideSyncedStepDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideSyncedStepDaoFactory(databaseProvider);
  }

  /**
   * Callers that already hold a database can use this directly and skip the provider.
   */
  public static SyncedStepDao provideSyncedStepDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSyncedStepDao(database));
  }
}
