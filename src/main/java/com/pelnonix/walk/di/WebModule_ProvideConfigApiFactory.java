/*
 * Produces a ConfigApi by resolving a Retrofit instance and passing it to WebModule's provider
 * method. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.web.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Nothing is cached here, so each call resolves Retrofit and asks the module again.
    return provideConfigApi(retrofitProvider.get());
  }

  public static WebModule_ProvideConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideConfigApiFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit instance, skipping the provider.
   */
  public static ConfigApi provideConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideConfigApi(retrofit));
  }
}
