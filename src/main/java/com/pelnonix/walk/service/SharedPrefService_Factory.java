/*
 * Builds SharedPrefService from an application Context and a Moshi instance, both resolved from
 * providers each time get() is called. The Config, Home and Step repository factories take this
 * type through their own providers.
 */
package com.pelnonix.walk.service;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefService_Factory implements Factory<SharedPrefService> {
  private final Provider<Context> appProvider;

  private final Provider<Moshi> moshiProvider;

  public SharedPrefService_Factory(Provider<Context> appProvider, Provider<Moshi> moshiProvider) {
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPrefService get() {
    // The Context provider is stored as appProvider; its value goes first to the constructor,
    // Moshi second, and a new service is made per call.
    return newInstance(appProvider.get(), moshiProvider.get());
  }

  public static SharedPrefService_Factory create(Provider<Context> appProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedPrefService_Factory(appProvider, moshiProvider);
  }

  public static SharedPrefService newInstance(Context app, Moshi moshi) {
    return new SharedPrefService(app, moshi);
  }
}
