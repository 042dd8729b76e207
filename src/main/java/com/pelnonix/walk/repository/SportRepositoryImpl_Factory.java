/*
 * Builds SportRepositoryImpl from a SportsApi for remote calls and a SportBeanDao for local
 * storage, both taken from stored providers. Neither provider is touched until get() runs.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.data.dao.SportBeanDao;
import com.pelnonix.walk.web.api.SportsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportRepositoryImpl_Factory implements Factory<SportRepositoryImpl> {
  private final Provider<SportsApi> sportsApiProvider;

  private final Provider<SportBeanDao> sportDaoProvider;

  public SportRepositoryImpl_Factory(Provider<SportsApi> sportsApiProvider,
      Provider<SportBeanDao> sportDaoProvider) {
    this.sportsApiProvider = sportsApiProvider;
    this.sportDaoProvider = sportDaoProvider;
  }

  @Override
  public SportRepositoryImpl get() {
    // Resolves the API first and the DAO second on every call, then constructs a new repository;
    // no instance is cached here.
    return newInstance(sportsApiProvider.get(), sportDaoProvider.get());
  }

  public static SportRepositoryImpl_Factory create(Provider<SportsApi> sportsApiProvider,
      Provider<SportBeanDao> sportDaoProvider) {
    return new SportRepositoryImpl_Factory(sportsApiProvider, sportDaoProvider);
  }

  /**
   * Direct construction from ready dependencies, used by get() and usable without providers.
   */
  public static SportRepositoryImpl newInstance(SportsApi sportsApi, SportBeanDao sportDao) {
    return new SportRepositoryImpl(sportsApi, sportDao);
  }
}
