/*
 * Builds a StepViewModel for Dagger from a StepRepository provider and a SharedPrefService
 * provider. Resolution is deferred to get(), which asks each provider for a value on every call
 * and passes both to newInstance, so each call gives a new view model.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.StepRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepViewModel_Factory implements Factory<StepViewModel> {
  private final Provider<StepRepository> stepRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public StepViewModel_Factory(Provider<StepRepository> stepRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.stepRepositoryProvider = stepRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public StepViewModel get() {
    return newInstance(stepRepositoryProvider.get(), spProvider.get());
  }

  public static StepViewModel_Factory create(
      Provider<StepRepository> stepRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new StepViewModel_Factory(stepRepositoryProvider, spProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. The argument order must
   * match the StepViewModel constructor.
   */
  public static StepViewModel newInstance(StepRepository stepRepository, SharedPrefService sp) {
    return new StepViewModel(stepRepository, sp);
  }
}
