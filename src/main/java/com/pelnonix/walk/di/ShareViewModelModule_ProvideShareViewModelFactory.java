package com.pelnonix.walk.di;

import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ShareViewModel that ShareViewModelModule builds from the SharedPrefService. This
 * class keeps no instance, so every get() yields whatever the module returns.
 */
public final class ShareViewModelModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModelModule_ProvideShareViewModelFactory(
      Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideShareViewModel(spProvider.get());
  }

  public static ShareViewModelModule_ProvideShareViewModelFactory create(
      Provider<SharedPrefService> spProvider) {
    return new ShareViewModelModule_ProvideShareViewModelFactory(spProvider);
  }

  public static ShareViewModel provideShareViewModel(SharedPrefService sp) {
    // If the module returns null, a NullPointerException is thrown here rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(ShareViewModelModule.INSTANCE.provideShareViewModel(sp));
  }
}
