/*
 * Creates a ConfigViewModel by resolving a ConfigRepository and the SharedPrefService and passing
 * both to ViewModelModule. The factory keeps only the providers, so each request builds through
 * the module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.ConfigRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.ConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideConfigViewModelFactory implements Factory<ConfigViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideConfigViewModelFactory(
      Provider<ConfigRepository> configRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideConfigViewModel(configRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideConfigViewModelFactory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideConfigViewModelFactory(configRepositoryProvider, spProvider);
  }

  public static ConfigViewModel provideConfigViewModel(ConfigRepository configRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideConfigViewModel(configRepository, sp));
  }
}
