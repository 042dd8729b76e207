/*
 * Creates a HomeViewModel by resolving a HomeRepository and the SharedPrefService and passing both
 * to ViewModelModule. The factory keeps only the providers, so each request builds through the
 * module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.HomeRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideHomeViewModelFactory(
      Provider<HomeRepository> homeRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideHomeViewModel(homeRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideHomeViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideHomeViewModelFactory(homeRepositoryProvider, spProvider);
  }

  public static HomeViewModel provideHomeViewModel(HomeRepository homeRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHomeViewModel(homeRepository, sp));
  }
}
