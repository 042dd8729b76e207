/*
 * Supplies HealthyRepositoryImpl instances, each wrapping a HealthyApi that the stored provider
 * yields at the moment get() is called.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.web.api.HealthyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthyRepositoryImpl_Factory implements Factory<HealthyRepositoryImpl> {
  private final Provider<HealthyApi> healthyApiProvider;

  public HealthyRepositoryImpl_Factory(Provider<HealthyApi> healthyApiProvider) {
    this.healthyApiProvider = healthyApiProvider;
  }

  @Override
  public HealthyRepositoryImpl get() {
    // Resolves the API anew on each call and builds a new repository every time, with nothing
    // cached in this factory.
    return newInstance(healthyApiProvider.get());
  }

  public static HealthyRepositoryImpl_Factory create(Provider<HealthyApi> healthyApiProvider) {
    return new HealthyRepositoryImpl_Factory(healthyApiProvider);
  }

  /**
   * Direct construction from an existing HealthyApi, shared by get() and by callers without
   * providers.
   */
  public static HealthyRepositoryImpl newInstance(HealthyApi healthyApi) {
    return new HealthyRepositoryImpl(healthyApi);
  }
}
