/*
 * Builds a HomeViewModel for Dagger from a HomeRepository provider and a SharedPrefService
 * provider. The providers are stored when the factory is made and are read only inside get(), so
 * each get() call resolves both dependencies again and returns a new view model.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.HomeRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched before the preferences service, which matches the parameter order
    // of newInstance and the constructor.
    return newInstance(homeRepositoryProvider.get(), spProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, spProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository, SharedPrefService sp) {
    return new HomeViewModel(homeRepository, sp);
  }
}
