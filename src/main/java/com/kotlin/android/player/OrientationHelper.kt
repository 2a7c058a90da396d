/*
 * Switches the activity's requested orientation between fixed landscape and portrait, either on
 * demand or from the orientation sensor. The sensor listener starts when the helper is built. It
 * compares each reading with the current requested orientation, so a new value is set only on a
 * real change. After destroy the listener is stopped, reads return false and writes are dropped.
 */
package com.kotlin.android.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import java.lang.ref.WeakReference

/**
 * 横竖屏切换：[toggleScreen] 手动切换；打开重力感应（[sensorEnable]）时按设备方向切换
 */
class OrientationHelper(activity: Activity) {

    private val activityRef = WeakReference(activity)
    private var sensorEnabled = true

    private val listener = object : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            if (!sensorEnabled || orientation == ORIENTATION_UNKNOWN) return
            // The bands leave dead zones at 30–59, 121–239 and 301–330 degrees where nothing
            // changes, so a device held near 45° does not flip back and forth. For example, 90
            // gives landscape, 10 gives portrait and 200 gives neither.
            val landscape = orientation in 60..120 || orientation in 240..300
            val portrait = orientation < 30 || orientation > 330
            when {
                landscape && !isLandscape() -> setLandscape(true)
                portrait && isLandscape() -> setLandscape(false)
            }
        }
    }

    init {
        enable()
    }

    fun sensorEnable(enable: Boolean) {
        sensorEnabled = enable
    }

    fun enable() {
        if (listener.canDetectOrientation()) {
            listener.enable()
        }
    }

    fun disable() {
        listener.disable()
    }

    fun isLandscape(): Boolean =
        activityRef.get()?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    fun toggleScreen() {
        setLandscape(!isLandscape())
    }

    private fun setLandscape(landscape: Boolean) {
        activityRef.get()?.requestedOrientation = if (landscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun destroy() {
        disable()
        activityRef.clear()
    }
}
