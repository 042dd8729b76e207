/*
 * Creates a UserViewModel by resolving a UserRepository and the SharedPrefService and passing both
 * to ViewModelModule. The factory keeps only the providers, so each request builds through the
 * module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.UserRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideUserViewModelFactory(
      Provider<UserRepository> userRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideUserViewModel(userRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideUserViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideUserViewModelFactory(userRepositoryProvider, spProvider);
  }

  public static UserViewModel provideUserViewModel(UserRepository userRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserViewModel(userRepository, sp));
  }
}
