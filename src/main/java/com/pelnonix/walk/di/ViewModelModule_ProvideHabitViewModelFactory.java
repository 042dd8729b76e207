/*
 * Creates a HabitViewModel by resolving a HabitRepository and the SharedPrefService and passing
 * both to ViewModelModule. The factory keeps only the providers, so each request builds through
 * the module again. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import com.pelnonix.walk.repository.HabitRepository;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.HabitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHabitViewModelFactory implements Factory<HabitViewModel> {
  private final Provider<HabitRepository> habitRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideHabitViewModelFactory(
      Provider<HabitRepository> habitRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.habitRepositoryProvider = habitRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HabitViewModel get() {
    // Left-to-right argument evaluation resolves the repository provider before the preferences
    // provider.
    return provideHabitViewModel(habitRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideHabitViewModelFactory create(
      Provider<HabitRepository> habitRepositoryProvider, Provider<SharedPrefService> spProvider) {
    // Only wraps the providers, so no dependency is resolved until get() runs.
    return new ViewModelModule_ProvideHabitViewModelFactory(habitRepositoryProvider, spProvider);
  }

  public static HabitViewModel provideHabitViewModel(HabitRepository habitRepository,
      SharedPrefService sp) {
    // Usable directly when both dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHabitViewModel(habitRepository, sp));
  }
}
