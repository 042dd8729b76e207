/*
 * Builds GoodsViewModel instances from a GoodsRepository and a SharedPrefService taken from two
 * providers. get() fetches both values and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.GoodsRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsViewModel_Factory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public GoodsViewModel_Factory(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.spProvider = spProvider;
  }

  // Returns a fresh GoodsViewModel on each call, built from whatever the providers return at that
  // moment.
  @Override
  public GoodsViewModel get() {
    return newInstance(goodsRepositoryProvider.get(), spProvider.get());
  }

  public static GoodsViewModel_Factory create(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new GoodsViewModel_Factory(goodsRepositoryProvider, spProvider);
  }

  // Argument order matches the GoodsViewModel constructor: repository first, then the preferences
  // service.
  public static GoodsViewModel newInstance(GoodsRepository goodsRepository, SharedPrefService sp) {
    return new GoodsViewModel(goodsRepository, sp);
  }
}
