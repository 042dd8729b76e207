/*
 * Builds StepRepositoryImpl from a StepApi and the SharedPrefService, both held as providers and
 * resolved lazily. The preferences type is the same one consumed by the Config and Home repository
 * factories.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.web.api.StepApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepRepositoryImpl_Factory implements Factory<StepRepositoryImpl> {
  private final Provider<StepApi> stepApiProvider;

  private final Provider<SharedPrefService> spProvider;

  public StepRepositoryImpl_Factory(Provider<StepApi> stepApiProvider,
      Provider<SharedPrefService> spProvider) {
    this.stepApiProvider = stepApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public StepRepositoryImpl get() {
    // Each call asks both providers again, API before preferences, and newInstance constructs a
    // new repository.
    return newInstance(stepApiProvider.get(), spProvider.get());
  }

  public static StepRepositoryImpl_Factory create(Provider<StepApi> stepApiProvider,
      Provider<SharedPrefService> spProvider) {
    return new StepRepositoryImpl_Factory(stepApiProvider, spProvider);
  }

  /**
   * Direct construction from ready dependencies, used by get() and usable without providers.
   */
  public static StepRepositoryImpl newInstance(StepApi stepApi, SharedPrefService sp) {
    return new StepRepositoryImpl(stepApi, sp);
  }
}
