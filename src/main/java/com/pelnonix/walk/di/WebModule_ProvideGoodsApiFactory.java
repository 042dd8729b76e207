/*
 * Produces a GoodsApi by resolving a Retrofit instance and passing it to WebModule's provider
 * method. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.web.api.GoodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebModule_ProvideGoodsApiFactory implements Factory<GoodsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideGoodsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsApi get() {
    // Nothing is cached here, so each call resolves Retrofit and asks the module again.
    return provideGoodsApi(retrofitProvider.get());
  }

  public static WebModule_ProvideGoodsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideGoodsApiFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit instance, skipping the provider.
   */
  public static GoodsApi provideGoodsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideGoodsApi(retrofit));
  }
}
