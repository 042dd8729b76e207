/*
 * Supplies HabitRepositoryImpl instances, each wrapping a HabitApi pulled from the stored provider
 * only when get() runs.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.web.api.HabitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitRepositoryImpl_Factory implements Factory<HabitRepositoryImpl> {
  private final Provider<HabitApi> habitApiProvider;

  public HabitRepositoryImpl_Factory(Provider<HabitApi> habitApiProvider) {
    this.habitApiProvider = habitApiProvider;
  }

  @Override
  public HabitRepositoryImpl get() {
    // Resolves the API anew on each call and builds a new repository every time, with nothing
    // cached.
    return newInstance(habitApiProvider.get());
  }

  public static HabitRepositoryImpl_Factory create(Provider<HabitApi> habitApiProvider) {
    return new HabitRepositoryImpl_Factory(habitApiProvider);
  }

  /**
   * Direct construction from an existing HabitApi, shared by get() and by callers without
   * providers.
   */
  public static HabitRepositoryImpl newInstance(HabitApi habitApi) {
    return new HabitRepositoryImpl(habitApi);
  }
}
