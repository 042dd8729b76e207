/*
 * Builds a WalletViewModel for Dagger from a WalletRepository provider and a SharedPrefService
 * provider. The providers are held unchanged and are read only in get(). Each call therefore
 * resolves both dependencies anew and constructs a separate view model.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.WalletRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletRepositoryProvider.get(), spProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider, spProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model directly. The wallet
   * repository must come first, matching the WalletViewModel constructor.
   */
  public static WalletViewModel newInstance(WalletRepository walletRepository, SharedPrefService sp) {
    return new WalletViewModel(walletRepository, sp);
  }
}
