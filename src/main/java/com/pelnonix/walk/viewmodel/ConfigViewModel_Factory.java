/*
 * Builds ConfigViewModel instances from a ConfigRepository and a SharedPrefService taken from two
 * providers. get() fetches both values and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.ConfigRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ConfigViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.spProvider = spProvider;
  }

  // Returns a fresh ConfigViewModel on each call, built from whatever the providers return at that
  // moment.
  @Override
  public ConfigViewModel get() {
    return newInstance(configRepositoryProvider.get(), spProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ConfigViewModel_Factory(configRepositoryProvider, spProvider);
  }

  // Argument order matches the ConfigViewModel constructor: repository first, then the preferences
  // service.
  public static ConfigViewModel newInstance(ConfigRepository configRepository, SharedPrefService sp) {
    return new ConfigViewModel(configRepository, sp);
  }
}
