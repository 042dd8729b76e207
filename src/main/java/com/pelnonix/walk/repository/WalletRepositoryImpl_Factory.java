/*
 * Supplies WalletRepositoryImpl instances, each wrapping a WalletApi that the stored provider
 * yields at the moment get() is called.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.web.api.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApi> walletApiProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // Resolves the API anew on each call and builds a new repository every time, with nothing
    // cached in this factory.
    return newInstance(walletApiProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApi> walletApiProvider) {
    return new WalletRepositoryImpl_Factory(walletApiProvider);
  }

  /**
   * Direct construction from an existing WalletApi, shared by get() and by callers without
   * providers.
   */
  public static WalletRepositoryImpl newInstance(WalletApi walletApi) {
    return new WalletRepositoryImpl(walletApi);
  }
}
