/*
 * Supplies FunctionsRepositoryImpl instances, each built around a FunctionsApi taken from the
 * stored provider at the moment get() runs.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.web.api.FunctionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionsRepositoryImpl_Factory implements Factory<FunctionsRepositoryImpl> {
  private final Provider<FunctionsApi> functionsApiProvider;

  public FunctionsRepositoryImpl_Factory(Provider<FunctionsApi> functionsApiProvider) {
    this.functionsApiProvider = functionsApiProvider;
  }

  @Override
  public FunctionsRepositoryImpl get() {
    // The provider is consulted on every call and a new repository is constructed each time; this
    // class holds no instance.
    return newInstance(functionsApiProvider.get());
  }

  public static FunctionsRepositoryImpl_Factory create(Provider<FunctionsApi> functionsApiProvider) {
    return new FunctionsRepositoryImpl_Factory(functionsApiProvider);
  }

  /**
   * Constructs the repository straight from a ready FunctionsApi with no provider; get() routes
   * through this same path.
   */
  public static FunctionsRepositoryImpl newInstance(FunctionsApi functionsApi) {
    return new FunctionsRepositoryImpl(functionsApi);
  }
}
