package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.FunctionsRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.FunctionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FunctionsViewModel from a FunctionsRepository and the SharedPrefService through
 * ViewModelModule.provideOtherViewModel. This class holds no instance, so every get() asks the
 * module again.
 */
public final class ViewModelModule_ProvideOtherViewModelFactory implements Factory<FunctionsViewModel> {
  private final Provider<FunctionsRepository> otherRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideOtherViewModelFactory(
      Provider<FunctionsRepository> otherRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public FunctionsViewModel get() {
    // The repository is fetched before the preferences service because Java evaluates arguments
    // left to right.
    return provideOtherViewModel(otherRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideOtherViewModelFactory create(
      Provider<FunctionsRepository> otherRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideOtherViewModelFactory(otherRepositoryProvider, spProvider);
  }

  public static FunctionsViewModel provideOtherViewModel(FunctionsRepository otherRepository,
      SharedPrefService sp) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideOtherViewModel(otherRepository, sp));
  }
}
