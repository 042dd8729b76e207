/*
 * Builds a SharedPrefService on request by resolving an application Context and a Moshi instance
 * and passing both to DataModule's provider method. The factory holds only the two providers, so
 * every get() resolves them again and calls the module again.
 */
package com.pelnonix.walk.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefServiceFactory implements Factory<SharedPrefService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  public DataModule_ProvideSharedPrefServiceFactory(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPrefService get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // Moshi provider.
    return provideSharedPrefService(appContextProvider.get(), moshiProvider.get());
  }

  public static DataModule_ProvideSharedPrefServiceFactory create(
      Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    return new DataModule_ProvideSharedPrefServiceFactory(appContextProvider, moshiProvider);
  }

  public static SharedPrefService provideSharedPrefService(Context appContext, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPrefService(appContext, moshi));
  }
}
