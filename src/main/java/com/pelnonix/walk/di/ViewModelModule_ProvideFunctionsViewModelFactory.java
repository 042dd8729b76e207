/*
 * Supplies FunctionsViewModel to Dagger: get() takes a repository and a preference service from
 * two providers and hands them to the static provideFunctionsViewModel, which calls the module
 * object and checks the result.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.FunctionsRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.FunctionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FunctionsViewModel from a FunctionsRepository and the SharedPrefService through
 * ViewModelModule.provideFunctionsViewModel. This class holds no instance, so every get() asks the
 * module again.
 */
public final class ViewModelModule_ProvideFunctionsViewModelFactory implements Factory<FunctionsViewModel> {
  private final Provider<FunctionsRepository> functionsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideFunctionsViewModelFactory(
      Provider<FunctionsRepository> functionsRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.functionsRepositoryProvider = functionsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public FunctionsViewModel get() {
    // Both providers are asked again on each call, so whether the same repository or service comes
    // back is up to those providers.
    return provideFunctionsViewModel(functionsRepositoryProvider.get(), spProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static ViewModelModule_ProvideFunctionsViewModelFactory create(
      Provider<FunctionsRepository> functionsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideFunctionsViewModelFactory(functionsRepositoryProvider, spProvider);
  }

  public static FunctionsViewModel provideFunctionsViewModel(FunctionsRepository functionsRepository,
      SharedPrefService sp) {
    // A null from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFunctionsViewModel(functionsRepository, sp));
  }
}
