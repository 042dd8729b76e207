/*
 * Creates a StepViewModel by resolving a StepRepository and the SharedPrefService and passing both
 * to ViewModelModule. The factory keeps only the providers, so each request builds through the
 * module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.StepRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.StepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideStepViewModelFactory implements Factory<StepViewModel> {
  private final Provider<StepRepository> stepRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideStepViewModelFactory(
      Provider<StepRepository> stepRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.stepRepositoryProvider = stepRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public StepViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideStepViewModel(stepRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideStepViewModelFactory create(
      Provider<StepRepository> stepRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideStepViewModelFactory(stepRepositoryProvider, spProvider);
  }

  public static StepViewModel provideStepViewModel(StepRepository stepRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideStepViewModel(stepRepository, sp));
  }
}
