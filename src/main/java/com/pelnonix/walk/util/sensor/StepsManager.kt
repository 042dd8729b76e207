/*
 * Wraps Android's step-detector and step-counter sensors behind start() and stop(), with this
 * object as the listener for both. Each detector event with value 1.0 is passed on as a single
 * step to onStepDetector, so the caller must add up the steps itself. Each counter event's first
 * value is cut to a Long, stored and passed to onStepCounter. The callbacks are read when each
 * event arrives, so they can be set before or after start().
 */
package com.pelnonix.walk.util.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.pelnonix.walk.util.Logger

class StepsManager constructor(private val sensorManager: SensorManager) : SensorEventListener {

    /**
     * The delays are sampling periods in microseconds, as registerListener takes them: 2 * 1000 *
     * 1000 = 2,000,000 µs, which is 2 s. The system treats this period only as a hint.
     */
    companion object {
        const val TAG = "StepsManager"

        /**
         * 2 秒更新一次
         */
        const val SENSOR_DELAY_DETECTOR = 2 * 1000 * 1000

        /**
         * 5 秒更新一次
         */
        const val SENSOR_DELAY_COUNTER = 5 * 1000 * 1000
    }

    private var stepDetectorCount = 0L
    /**
     * Holds the last raw step-counter reading.
     */
    private var stepCounterCount = 0L

    private val stepDetectorSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
    private val stepCounterSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    fun start() {
        // A missing sensor is skipped without any error, so start() can register one listener,
        // both listeners or none.
        stepDetectorSensor?.let { sensorManager.registerListener(this, it, SENSOR_DELAY_DETECTOR) }
        stepCounterSensor?.let { sensorManager.registerListener(this, it, SENSOR_DELAY_COUNTER) }
    }

    fun stop() {
        // Both registrations go to this same listener, so one call removes them together.
        sensorManager.unregisterListener(this)
    }

    /**
     * This only reports that the device has the sensor. It does not show that the listener is
     * registered or that events are arriving.
     */
    fun isStepDetectorWork(): Boolean {
        return stepDetectorSensor != null
    }

    fun isStepCounterWork(): Boolean {
        return stepCounterSensor != null
    }

    var onStepDetector: ((stepCount: Long) -> Unit)? = null

    var onStepCounter: ((stepCount: Long) -> Unit)? = null

    /**
     * Same as assigning the properties; the JVM names differ from the properties' own setters.
     */
    @JvmName("listenStepDetector")
    fun setOnStepDetector(onStepDetector: (stepCount: Long) -> Unit) {
        this.onStepDetector = onStepDetector
    }

    @JvmName("listenStepCounter")
    fun setOnStepCounter(onStepCounter: (stepCount: Long) -> Unit) {
        this.onStepCounter = onStepCounter
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Logger.d(TAG, "sensor: $sensor, accuracy: $accuracy")
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_STEP_DETECTOR -> {
                Logger.d(TAG, "TYPE_STEP_DETECTOR: ${event.values.asList()}")
                // The detector sends 1.0 for each step, and any other value is dropped.
                if (event.values[0] == 1.0f) {
                    onStepDetector?.invoke(1)
                }
            }
            Sensor.TYPE_STEP_COUNTER -> {
                Logger.d(TAG, "TYPE_STEP_COUNTER: ${event.values.asList()}")
                try {
                    // The counter gives cumulative steps since the last reboot as a float, so
                    // 1234.0f becomes 1234. Callers must work out the difference between readings
                    // themselves.
                    val stepCount = event.values[0].toLong()
                    stepCounterCount = stepCount
                    onStepCounter?.invoke(stepCount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
