/*
 * Supplies a StepPostDao by taking an AppDatabase from its provider and handing it to DataModule.
 * A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.data.AppDatabase;
import com.pelnonix.walk.data.dao.StepPostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStepPostDaoFactory implements Factory<StepPostDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideStepPostDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StepPostDao get() {
    // Nothing is cached here, so each call asks the database provider again.
    return provideStepPostDao(databaseProvider.get());
  }

  public static DataModule_ProvideStepPostDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideStepPostDaoFactory(databaseProvider);
  }

  /**
   * Callers that already hold a database can use this directly and skip the provider.
   */
  public static StepPostDao provideStepPostDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideStepPostDao(database));
  }
}
