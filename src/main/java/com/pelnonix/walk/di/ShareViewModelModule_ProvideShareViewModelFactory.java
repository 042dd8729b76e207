/*
 * Resolves its two dependency providers on every request and hands the results to the module
 * singleton. It rejects a null result with a NullPointerException instead of passing null to the
 * requester.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.WalletRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ShareViewModel that ShareViewModelModule builds from the SharedPrefService and a
 * WalletRepository. This class keeps no instance, so every get() yields whatever the module returns.
 */
public final class ShareViewModelModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  /**
   * Queried once per get() call, and before the wallet repository provider.
   */
  private final Provider<SharedPrefService> spProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ShareViewModelModule_ProvideShareViewModelFactory(
      Provider<SharedPrefService> spProvider, Provider<WalletRepository> walletRepositoryProvider) {
    this.spProvider = spProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Arguments are evaluated left to right, so the preferences service is resolved before the
    // repository.
    return provideShareViewModel(spProvider.get(), walletRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers and resolves nothing until get() is called.
   */
  public static ShareViewModelModule_ProvideShareViewModelFactory create(
      Provider<SharedPrefService> spProvider, Provider<WalletRepository> walletRepositoryProvider) {
    return new ShareViewModelModule_ProvideShareViewModelFactory(spProvider, walletRepositoryProvider);
  }

  public static ShareViewModel provideShareViewModel(SharedPrefService sp,
      WalletRepository walletRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ShareViewModelModule.INSTANCE.provideShareViewModel(sp, walletRepository));
  }
}
