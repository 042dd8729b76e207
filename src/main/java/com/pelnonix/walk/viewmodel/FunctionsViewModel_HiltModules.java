/*
 * Registers FunctionsViewModel with Hilt under the string key
 * "com.pelnonix.walk.viewmodel.FunctionsViewModel". KeyModule adds that name to a set, and
 * BindsModule adds the ViewModel to a map under the same key.
 */
package com.pelnonix.walk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FunctionsViewModel_HiltModules {
  private FunctionsViewModel_HiltModules() {
  }

  /**
   * The string returned here must equal the StringKey below, or the set and map entries would not
   * match.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.walk.viewmodel.FunctionsViewModel";
    }
  }

  /**
   * Binds the concrete FunctionsViewModel as a ViewModel entry in the string-keyed map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelnonix.walk.viewmodel.FunctionsViewModel")
    public abstract ViewModel binds(FunctionsViewModel viewModel);
  }
}
