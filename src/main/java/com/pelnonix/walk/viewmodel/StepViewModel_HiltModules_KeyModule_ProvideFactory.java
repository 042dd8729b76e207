/*
 * Serves StepViewModel's key string to Dagger as a stateless Factory<String>. Both get() and the
 * static provide() delegate to StepViewModel_HiltModules.KeyModule.provide().
 */
package com.pelnonix.walk.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the JVM creates the single shared
    // instance lazily and without races.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
