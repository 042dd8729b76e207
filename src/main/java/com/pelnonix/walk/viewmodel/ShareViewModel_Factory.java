package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModel_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  /**
   * Builds a new ShareViewModel on every call and asks the preference provider each time. This
   * factory holds no view model itself.
   */
  @Override
  public ShareViewModel get() {
    return newInstance(spProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SharedPrefService> spProvider) {
    return new ShareViewModel_Factory(spProvider);
  }

  public static ShareViewModel newInstance(SharedPrefService sp) {
    return new ShareViewModel(sp);
  }
}
