/*
 * Drives the activity's requested screen orientation from accelerometer readings while the system
 * auto-rotate setting is on. Each accelerometer event becomes a 0–359 tilt angle, or -1 when the
 * device lies too flat, and is posted to a main-looper handler. The handler maps four angle bands
 * to portrait, landscape, reverse landscape or sensor orientation. orientationFlag and orientation
 * record what was last seen, so a request is made only when moving between the portrait and
 * landscape families or between the two landscapes. A settings observer registers or unregisters
 * the listener as auto-rotate is toggled, and release stops everything and drops the activity.
 */
package com.dravenix.bussiness.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dravenix.player.RotationContentObserver;

public class OrientationController {
    /**
     * Message code shared by AngleSensorListener and the handler; messages with any other what
     * value are ignored.
     */
    private final int orientationMessage = 888;
    /**
     * Last angle band handled, stored as an ActivityInfo SCREEN_ORIENTATION constant; it starts at
     * 0, which equals SCREEN_ORIENTATION_LANDSCAPE.
     */
    private int orientation;
    private final SensorManager sensorManager;
    private final SensorManager gravitySensorManager;
    private final AngleSensorListener angleListener;
    private final SensorSwitchListener switchListener;
    private final Sensor accelerometer;
    private final Sensor gravitySensor;
    /**
     * True initially and after a portrait-family request, false after a landscape request; it
     * gates which requests are made and is read by SensorSwitchListener.
     */
    private boolean orientationFlag = true;
    /**
     * Follows the system auto-rotate setting; registerSensors does nothing while it is false.
     */
    private boolean autoRotation;
    private Activity activity;
    private final RotationContentObserver rotationObserver;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // arg1 is the angle in degrees; -1 and the exact boundaries 0, 45, 135, 225 and 315
            // match no band below and leave all state unchanged.
            if (msg.what == orientationMessage) {
                int curOrientation = msg.arg1;
                // Example: an accelerometer x reading of -9.8 with y 0 gives angle 90, which lands
                // here and, coming from portrait, requests reverse landscape.
                if (curOrientation > 45 && curOrientation < 135) {
                    if (orientationFlag) {
                        if (null != activity) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                        orientationFlag = false;
                    } else {
                        // Already in landscape, reverse landscape is requested again only when
                        // turning straight from the other landscape.
                        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        } else {
                            if (null != activity) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }
                        }
                    }
                    // Recorded even when no request was made, so the next band compares against
                    // the latest band.
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if (curOrientation > 135 && curOrientation < 225) {
                    // Reverse portrait is never requested directly; leaving landscape hands the
                    // choice back to the sensor-driven orientation.
                    if (!orientationFlag) {
                        if (null != activity) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                        orientationFlag = true;
                    }
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else if (curOrientation > 225 && curOrientation < 315) {
                    // Mirror of the reverse-landscape band: an x reading of 9.8 with y 0 gives
                    // angle 270 and, coming from portrait, requests landscape.
                    if (orientationFlag) {
                        if (null != activity) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        orientationFlag = false;
                    } else {
                        // Already in landscape: landscape is requested again only when coming
                        // straight from reverse landscape.
                        if (orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        } else {
                            if (null != activity) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        }
                    }
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if ((curOrientation > 315 && curOrientation < 360) || (curOrientation > 0 && curOrientation < 45)) {
                    if (!orientationFlag) {
                        if (null != activity) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        orientationFlag = true;
                    }
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            }
        }
    };

    /**
     * Updates autoRotation before acting, because registerSensors checks that field and would
     * otherwise skip registration.
     */
    private final RotationContentObserver.OnSettingChangeListener settingChangeListener = new RotationContentObserver.OnSettingChangeListener() {
        @Override
        public void onSettingChange(boolean newAutoRotation) {
            autoRotation = newAutoRotation;
            if (autoRotation) {
                registerSensors();
            } else {
                unregisterSensors();
            }
        }
    };

    /**
     * Only the settings observer starts here; sensor updates begin after a registerSensors call,
     * and the activity is held until release.
     */
    public OrientationController(Activity activity) {
        this.activity = activity;
        Context context = activity.getApplicationContext();
        // Seeds autoRotation from the current setting so registerSensors can act before the
        // observer reports anything.
        autoRotation = RotationContentObserver.isAutoRotation(context.getContentResolver());
        rotationObserver = new RotationContentObserver(context);
        rotationObserver.setOnSettingChangeListener(settingChangeListener);
        rotationObserver.startObserver();

        // 方向旋转
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Both managers come from the same service and both sensors are the default accelerometer;
        // they differ only in which listener is attached.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        angleListener = new AngleSensorListener(handler);

        //重力感应
        gravitySensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        gravitySensor = gravitySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        switchListener = new SensorSwitchListener();
    }

    /**
     * After this, messages still queued on the handler find a null activity and request nothing.
     */
    public void release() {
        unregisterSensors();
        rotationObserver.stopObserver();
        activity = null;
    }

    public void unregisterSensors() {
        sensorManager.unregisterListener(angleListener);
        gravitySensorManager.unregisterListener(switchListener);
    }

    public void registerSensors() {
        if (!autoRotation) {
            return;
        }
        // Each event at this rate posts one message, so the handler runs once per reading.
        sensorManager.registerListener(angleListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public boolean isOrientationFlag() {
        return orientationFlag;
    }

    //方向传感器
    public class AngleSensorListener implements SensorEventListener {

        private static final int ROTATION_0 = 0;
        private static final int ROTATION_90 = 1;
        private static final int ROTATION_180 = 2;
        public static final int INVALID_ANGLE = -1;
        private final Handler handler;


        /**
         * The handler passed in is the outer main-looper handler, so the band logic always runs on
         * the main thread.
         */
        public AngleSensorListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            //转化成角度
            float[] values = event.values;
            // Negating turns the measured reaction into the gravity direction.
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int angle;
            // Tilt test: the in-plane part of gravity must be at least half the z part; lying flat
            // (x 0, y 0, z 9.8) gives 0 >= 96, which fails and yields INVALID_ANGLE.
            if (4 * (x * x + y * y) >= z * z) {
                float OneEightyOverPi = 57.29577957855f;
                float gravityNormXY = (float) Math.atan2(-y, x);
                // atan2(-y, x) is converted to degrees with 180/pi and subtracted from 90; for
                // example, an x reading of 9.8 with y 0 gives 90 - 180 = -90, which the loops
                // below turn into 270.
                angle = 90 - Math.round(gravityNormXY * (OneEightyOverPi));
                // The result lies between -90 and 270, so only the lower loop ever runs, adding
                // 360 once.
                while (angle >= 360) {
                    angle -= 360;
                }
                while (angle < 0) {
                    angle += 360;
                }
            } else {
                angle = INVALID_ANGLE;
            }

            if (this.handler != null) {
                // The handler reads only arg1; arg2 is unused.
                handler.obtainMessage(orientationMessage, angle, 0).sendToTarget();
            }
        }
    }

    //重力感应
    public class SensorSwitchListener implements SensorEventListener {

        private static final int ROTATION_0 = 0;
        private static final int ROTATION_90 = 1;
        private static final int ROTATION_180 = 2;
        public static final int INVALID_ANGLE = -1;

        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            //转化成角度
            float[] values = event.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int angle;
            // Same angle computation and flat-device test as AngleSensorListener.
            if (4 * (x * x + y * y) >= z * z) {
                float OneEightyOverPi = 57.29577957855f;
                float gravityNormXY = (float) Math.atan2(-y, x);
                angle = 90 - Math.round(gravityNormXY * (OneEightyOverPi));
                while (angle >= 360) {
                    angle -= 360;
                }
                while (angle < 0) {
                    angle += 360;
                }
            } else {
                angle = INVALID_ANGLE;
            }

            // Waits until the device is physically in landscape while landscape is requested, or
            // upright while portrait is, then re-attaches the angle listener and detaches itself;
            // any other angle keeps it waiting.
            if ((angle > 225 && angle < 315)) {
                if (!orientationFlag) {
                    sensorManager.registerListener(angleListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    gravitySensorManager.unregisterListener(switchListener);
                }
            } else if ((angle > 315 && angle < 360)
                    || (angle > 0 && angle < 45)) {
                if (orientationFlag) {
                    sensorManager.registerListener(angleListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    gravitySensorManager.unregisterListener(switchListener);
                }
            }
        }
    }
}
