/*
 * Produces a StepsManager by resolving the platform SensorManager and passing it to HelperModule's
 * provider method. A null result from the module ends in a NullPointerException.
 */
package com.pelnonix.walk.di;

import android.hardware.SensorManager;

import com.pelnonix.walk.util.sensor.StepsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideStepsManagerFactory implements Factory<StepsManager> {
  private final Provider<SensorManager> sensorManagerProvider;

  public HelperModule_ProvideStepsManagerFactory(Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public StepsManager get() {
    // No StepsManager is kept, so each call resolves the SensorManager and builds through the
    // module again.
    return provideStepsManager(sensorManagerProvider.get());
  }

  public static HelperModule_ProvideStepsManagerFactory create(
      Provider<SensorManager> sensorManagerProvider) {
    return new HelperModule_ProvideStepsManagerFactory(sensorManagerProvider);
  }

  /**
   * Usable directly with a SensorManager in hand, without going through a provider.
   */
  public static StepsManager provideStepsManager(SensorManager sensorManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideStepsManager(sensorManager));
  }
}
