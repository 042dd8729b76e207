/*
 * Creates a SportViewModel by resolving a SportRepository and the SharedPrefService and passing
 * both to ViewModelModule. The factory keeps only the providers, so each request builds through
 * the module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.SportRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.SportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSportViewModelFactory implements Factory<SportViewModel> {
  private final Provider<SportRepository> sportRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideSportViewModelFactory(
      Provider<SportRepository> sportRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.sportRepositoryProvider = sportRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public SportViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideSportViewModel(sportRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideSportViewModelFactory create(
      Provider<SportRepository> sportRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideSportViewModelFactory(sportRepositoryProvider, spProvider);
  }

  public static SportViewModel provideSportViewModel(SportRepository sportRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSportViewModel(sportRepository, sp));
  }
}
