/*
 * Builds a ShareViewModel for Dagger from a SharedPrefService provider and a WalletRepository
 * provider. Neither provider is read when the factory is made. Each get() call resolves both of
 * them and returns a new view model.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.WalletRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ShareViewModel_Factory(Provider<SharedPrefService> spProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.spProvider = spProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Here the preferences come first and the wallet repository second, the reverse of the other
    // factories, because newInstance and the ShareViewModel constructor take them in that order.
    return newInstance(spProvider.get(), walletRepositoryProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SharedPrefService> spProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new ShareViewModel_Factory(spProvider, walletRepositoryProvider);
  }

  public static ShareViewModel newInstance(SharedPrefService sp, WalletRepository walletRepository) {
    return new ShareViewModel(sp, walletRepository);
  }
}
