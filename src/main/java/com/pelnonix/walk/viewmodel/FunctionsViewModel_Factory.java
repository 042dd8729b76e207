/*
 * Builds FunctionsViewModel instances from a FunctionsRepository and a SharedPrefService taken
 * from two providers. get() fetches both values and hands them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory for the component.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.FunctionsRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FunctionsViewModel_Factory implements Factory<FunctionsViewModel> {
  private final Provider<FunctionsRepository> functionsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public FunctionsViewModel_Factory(Provider<FunctionsRepository> functionsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.functionsRepositoryProvider = functionsRepositoryProvider;
    this.spProvider = spProvider;
  }

  // Returns a fresh FunctionsViewModel on each call, built from whatever the providers return at
  // that moment.
  @Override
  public FunctionsViewModel get() {
    return newInstance(functionsRepositoryProvider.get(), spProvider.get());
  }

  public static FunctionsViewModel_Factory create(
      Provider<FunctionsRepository> functionsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new FunctionsViewModel_Factory(functionsRepositoryProvider, spProvider);
  }

  // Argument order matches the FunctionsViewModel constructor: repository first, then the
  // preferences service.
  public static FunctionsViewModel newInstance(FunctionsRepository functionsRepository,
      SharedPrefService sp) {
    return new FunctionsViewModel(functionsRepository, sp);
  }
}
