/*
 * Supplies GoodsRepositoryImpl instances, each wrapping a GoodsApi pulled from the stored provider
 * only when get() runs.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.web.api.GoodsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRepositoryImpl_Factory implements Factory<GoodsRepositoryImpl> {
  private final Provider<GoodsApi> goodsApiProvider;

  public GoodsRepositoryImpl_Factory(Provider<GoodsApi> goodsApiProvider) {
    this.goodsApiProvider = goodsApiProvider;
  }

  @Override
  public GoodsRepositoryImpl get() {
    // Resolves the API anew on each call and builds a new repository every time, with nothing
    // cached.
    return newInstance(goodsApiProvider.get());
  }

  public static GoodsRepositoryImpl_Factory create(Provider<GoodsApi> goodsApiProvider) {
    return new GoodsRepositoryImpl_Factory(goodsApiProvider);
  }

  /**
   * Direct construction from an existing GoodsApi, shared by get() and by callers without
   * providers.
   */
  public static GoodsRepositoryImpl newInstance(GoodsApi goodsApi) {
    return new GoodsRepositoryImpl(goodsApi);
  }
}
