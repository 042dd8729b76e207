/*
 * Builds a UserViewModel for Dagger from a UserRepository provider and a SharedPrefService
 * provider. The constructor only stores the providers. get() reads both on each call and hands
 * them to newInstance, so every call returns a separate view model.
 */
package com.pelnonix.walk.viewmodel;

import com.pelnonix.walk.repository.UserRepository;
import com.pelnonix.walk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // The repository is fetched first, then the preferences service, the order newInstance and the
    // constructor expect.
    return newInstance(userRepositoryProvider.get(), spProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, spProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository, SharedPrefService sp) {
    return new UserViewModel(userRepository, sp);
  }
}
