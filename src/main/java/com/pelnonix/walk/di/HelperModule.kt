/*
 * Hilt module that fetches the system SensorManager from the application context and wraps it in a
 * StepsManager.
 */
package com.pelnonix.walk.di

import android.content.Context
import android.hardware.SensorManager
import com.pelnonix.walk.util.sensor.StepsManager
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(SingletonComponent::class)
@Module
object HelperModule {

    @Provides
    fun provideSensorManager(@ApplicationContext context: Context): SensorManager {
        // The cast throws if the service is unavailable.
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Unscoped, so each injection point receives a new StepsManager instance.
     */
    @Provides
    fun provideStepsManager(sensorManager: SensorManager) : StepsManager {
        return StepsManager(sensorManager)
    }
}
