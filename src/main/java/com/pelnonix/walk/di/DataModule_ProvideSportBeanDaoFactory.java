/*
 * Supplies a SportBeanDao by taking an AppDatabase from its provider and handing it to DataModule.
 * A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.data.AppDatabase;
import com.pelnonix.walk.data.dao.SportBeanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSportBeanDaoFactory implements Factory<SportBeanDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideSportBeanDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SportBeanDao get() {
    // Nothing is cached here, so each call asks the database provider again.
    return provideSportBeanDao(databaseProvider.get());
  }

  public static DataModule_ProvideSportBeanDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideSportBeanDaoFactory(databaseProvider);
  }

  /**
   * Callers that already hold a database can use this directly and skip the provider.
   */
  public static SportBeanDao provideSportBeanDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSportBeanDao(database));
  }
}
