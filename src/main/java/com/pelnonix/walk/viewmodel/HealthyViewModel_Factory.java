/*
 * Builds HealthyViewModel instances from a HealthyRepository and a SharedPrefService taken from
 * two providers. get() fetches both values and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory for the component.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.HealthyRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthyViewModel_Factory implements Factory<HealthyViewModel> {
  private final Provider<HealthyRepository> healthyRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HealthyViewModel_Factory(Provider<HealthyRepository> healthyRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.healthyRepositoryProvider = healthyRepositoryProvider;
    this.spProvider = spProvider;
  }

  // Returns a fresh HealthyViewModel on each call, built from whatever the providers return at
  // that moment.
  @Override
  public HealthyViewModel get() {
    return newInstance(healthyRepositoryProvider.get(), spProvider.get());
  }

  public static HealthyViewModel_Factory create(
      Provider<HealthyRepository> healthyRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new HealthyViewModel_Factory(healthyRepositoryProvider, spProvider);
  }

  // Argument order matches the HealthyViewModel constructor: repository first, then the
  // preferences service.
  public static HealthyViewModel newInstance(HealthyRepository healthyRepository,
      SharedPrefService sp) {
    return new HealthyViewModel(healthyRepository, sp);
  }
}
