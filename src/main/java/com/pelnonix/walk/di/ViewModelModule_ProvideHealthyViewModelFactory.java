/*
 * Creates a HealthyViewModel by resolving a HealthyRepository and the SharedPrefService and
 * passing both to ViewModelModule. The factory keeps only the providers, so each request builds
 * through the module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.HealthyRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.HealthyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHealthyViewModelFactory implements Factory<HealthyViewModel> {
  private final Provider<HealthyRepository> healthyRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideHealthyViewModelFactory(
      Provider<HealthyRepository> healthyRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.healthyRepositoryProvider = healthyRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HealthyViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideHealthyViewModel(healthyRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideHealthyViewModelFactory create(
      Provider<HealthyRepository> healthyRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideHealthyViewModelFactory(healthyRepositoryProvider, spProvider);
  }

  public static HealthyViewModel provideHealthyViewModel(HealthyRepository healthyRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHealthyViewModel(healthyRepository, sp));
  }
}
