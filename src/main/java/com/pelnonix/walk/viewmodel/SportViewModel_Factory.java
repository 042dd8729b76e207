/*
 * Builds a SportViewModel for Dagger from a SportRepository provider and a SharedPrefService
 * provider. Both providers are kept as given and are read only when get() runs, so every call
 * yields a new view model built on freshly resolved dependencies.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.SportRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportViewModel_Factory implements Factory<SportViewModel> {
  private final Provider<SportRepository> sportRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public SportViewModel_Factory(Provider<SportRepository> sportRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.sportRepositoryProvider = sportRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public SportViewModel get() {
    return newInstance(sportRepositoryProvider.get(), spProvider.get());
  }

  public static SportViewModel_Factory create(
      Provider<SportRepository> sportRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new SportViewModel_Factory(sportRepositoryProvider, spProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model directly, without going
   * through providers.
   */
  public static SportViewModel newInstance(SportRepository sportRepository, SharedPrefService sp) {
    return new SportViewModel(sportRepository, sp);
  }
}
