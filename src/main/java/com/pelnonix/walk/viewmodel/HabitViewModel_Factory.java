/*
 * Builds HabitViewModel instances from a HabitRepository and a SharedPrefService taken from two
 * providers. get() fetches both values and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.HabitRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HabitViewModel_Factory implements Factory<HabitViewModel> {
  private final Provider<HabitRepository> habitRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HabitViewModel_Factory(Provider<HabitRepository> habitRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.habitRepositoryProvider = habitRepositoryProvider;
    this.spProvider = spProvider;
  }

  // Returns a fresh HabitViewModel on each call, built from whatever the providers return at that
  // moment.
  @Override
  public HabitViewModel get() {
    return newInstance(habitRepositoryProvider.get(), spProvider.get());
  }

  public static HabitViewModel_Factory create(
      Provider<HabitRepository> habitRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new HabitViewModel_Factory(habitRepositoryProvider, spProvider);
  }

  // Argument order matches the HabitViewModel constructor: repository first, then the preferences
  // service.
  public static HabitViewModel newInstance(HabitRepository habitRepository, SharedPrefService sp) {
    return new HabitViewModel(habitRepository, sp);
  }
}
