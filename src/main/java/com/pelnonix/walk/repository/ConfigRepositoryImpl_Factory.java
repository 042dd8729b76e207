/*
 * Builds ConfigRepositoryImpl objects on demand from two stored providers, one for ConfigApi and
 * one for SharedPrefService. Creating the factory calls neither provider; both are resolved only
 * inside get().
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.web.api.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<SharedPrefService> spProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigApi> configApiProvider,
      Provider<SharedPrefService> spProvider) {
    this.configApiProvider = configApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Nothing is cached here: each call asks both providers again, config API first and
    // preferences second, and newInstance constructs a new repository every time.
    return newInstance(configApiProvider.get(), spProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigApi> configApiProvider,
      Provider<SharedPrefService> spProvider) {
    return new ConfigRepositoryImpl_Factory(configApiProvider, spProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigApi configApi, SharedPrefService sp) {
    return new ConfigRepositoryImpl(configApi, sp);
  }
}
