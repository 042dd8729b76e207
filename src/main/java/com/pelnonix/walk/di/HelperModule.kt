package com.pelnonix.walk.di

import android.hardware.SensorManager
import com.pelnonix.walk.util.sensor.StepsManager
import dagger.Module
import dagger.Provides

@Module
object HelperModule {

    /**
     * Unscoped, so each injection point gets its own StepsManager.
     */
    @Provides
    fun provideStepsManager(sensorManager: SensorManager) : StepsManager {
        return StepsManager(sensorManager)
    }
}
