/*
 * Creates a GoodsViewModel by resolving a GoodsRepository and the SharedPrefService and passing
 * both to ViewModelModule. The factory keeps only the providers, so each request builds through
 * the module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.GoodsRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.GoodsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGoodsViewModelFactory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideGoodsViewModelFactory(
      Provider<GoodsRepository> goodsRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public GoodsViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideGoodsViewModel(goodsRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideGoodsViewModelFactory create(
      Provider<GoodsRepository> goodsRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideGoodsViewModelFactory(goodsRepositoryProvider, spProvider);
  }

  public static GoodsViewModel provideGoodsViewModel(GoodsRepository goodsRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideGoodsViewModel(goodsRepository, sp));
  }
}
