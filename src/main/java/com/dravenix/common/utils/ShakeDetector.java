/*
 * While registered between start and stop, the detector takes each accelerometer reading,
 * subtracts standard gravity from the vector's length and compares the result with a threshold. A
 * passing reading calls every registered listener, unless a shake already fired within the last
 * second. Listeners are kept in registration order.
 */
package com.dravenix.common.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the device is shaken: the acceleration (without gravity) goes over
 * the threshold, at most once a second.
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * In m/s² and compared with the length less gravity: a reading of (20, 10, 5) has length about
     * 22.9, which leaves about 13.1 after subtracting 9.81 and does not pass 15.
     */
    private static final float SHAKE_THRESHOLD = 15f;
    private static final long MIN_INTERVAL_MS = 1000;

    private final SensorManager sensorManager;
    private final List<OnShakeListener> listeners = new ArrayList<>();
    private long lastShakeTime;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void registerOnShakeListener(OnShakeListener listener) {
        // A listener registered twice is still called only once per shake.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Starts listening; throws when the device has no accelerometer. */
    public void start() {
        // When getSystemService gives no SensorManager, start throws just as it does with no
        // accelerometer.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            throw new UnsupportedOperationException("no accelerometer");
        }
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // A device lying still reads a length of about 9.81, which gives close to 0.
        double acceleration = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first shake is not held back by the interval.
        if (acceleration > SHAKE_THRESHOLD && now - lastShakeTime > MIN_INTERVAL_MS) {
            lastShakeTime = now;
            // Iterates over a copy, so a listener can register another one during onShake without
            // a ConcurrentModificationException.
            for (OnShakeListener listener : new ArrayList<>(listeners)) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
