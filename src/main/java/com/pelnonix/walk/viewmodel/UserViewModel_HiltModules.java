/*
 * Registers UserViewModel with Hilt under one string key, its fully qualified class name, which
 * both nested modules must spell identically.
 */
package com.pelnonix.walk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a multibound Map<String, ViewModel> under that key, and Dagger
     * supplies the body.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.walk.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same key to a multibound Set<String>.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.walk.viewmodel.UserViewModel";
    }
  }
}
