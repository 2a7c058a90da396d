/*
 * Gives every Context a one-call getter for a platform service, with each service looked up by
 * class through ContextCompat.getSystemService, so callers never cast the result of a name-based
 * lookup. Every getter returns a nullable value, which is null when no service is registered for
 * that class, so each call site must handle null. The functions hold no state and need no call
 * order, and getInflater and inflate simply forward to getLayoutInflater.
 */
package com.kotlin.android.ktx.ext.core

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

/**
 * Looking the service up by class keeps the result typed, and ContextCompat falls back to its own
 * table of service names where the platform has no class-based lookup.
 */
fun Context.getAccessibilityManager() = ContextCompat.getSystemService(this, AccessibilityManager::class.java)

fun Context.getActivityManager() = ContextCompat.getSystemService(this, ActivityManager::class.java)

fun Context.getAlarmManager() = ContextCompat.getSystemService(this, AlarmManager::class.java)

fun Context.getAudioManager() = ContextCompat.getSystemService(this, AudioManager::class.java)

fun Context.getBatteryManager() = ContextCompat.getSystemService(this, BatteryManager::class.java)

/**
 * A null result here means the device or platform level has no such service, so guard telephony
 * work with a null check.
 */
fun Context.getCarrierConfigManager() = ContextCompat.getSystemService(this, CarrierConfigManager::class.java)

fun Context.getClipboardManager() = ContextCompat.getSystemService(this, ClipboardManager::class.java)

fun Context.getConnectivityManager() = ContextCompat.getSystemService(this, ConnectivityManager::class.java)

fun Context.getDownloadManager() = ContextCompat.getSystemService(this, DownloadManager::class.java)

fun Context.getInputMethodManager() = ContextCompat.getSystemService(this, InputMethodManager::class.java)

fun Context.getJobScheduler() = ContextCompat.getSystemService(this, JobScheduler::class.java)

fun Context.getKeyguardManager() = ContextCompat.getSystemService(this, KeyguardManager::class.java)

/**
 * Context itself has no member of this name, so this extension applies, but an unqualified call
 * inside an Activity resolves to Activity's own member instead.
 */
fun Context.getLayoutInflater() = ContextCompat.getSystemService(this, LayoutInflater::class.java)

/** [getLayoutInflater] under the names the film-list views call. */
fun Context.getInflater() = getLayoutInflater()

/**
 * Returns the same nullable LayoutInflater as getLayoutInflater and inflates no view itself, so
 * callers still call inflate on the result.
 */
fun Context.inflate() = getLayoutInflater()

fun Context.getLocationManager() = ContextCompat.getSystemService(this, LocationManager::class.java)

fun Context.getMediaRouter() = ContextCompat.getSystemService(this, MediaRouter::class.java)

fun Context.getNotificationManager() = ContextCompat.getSystemService(this, NotificationManager::class.java)

fun Context.getPowerManager() = ContextCompat.getSystemService(this, PowerManager::class.java)

fun Context.getSearchManager() = ContextCompat.getSystemService(this, SearchManager::class.java)

fun Context.getSensorManager() = ContextCompat.getSystemService(this, SensorManager::class.java)

fun Context.getStorageManager() = ContextCompat.getSystemService(this, StorageManager::class.java)

fun Context.getSubscriptionManager() = ContextCompat.getSystemService(this, SubscriptionManager::class.java)

fun Context.getTelephonyManager() = ContextCompat.getSystemService(this, TelephonyManager::class.java)

fun Context.getUiModeManager() = ContextCompat.getSystemService(this, UiModeManager::class.java)

fun Context.getVibrator() = ContextCompat.getSystemService(this, Vibrator::class.java)

fun Context.getWifiManager() = ContextCompat.getSystemService(this, WifiManager::class.java)

/**
 * Activity declares its own getWindowManager, so code inside an Activity uses that member rather
 * than this extension.
 */
fun Context.getWindowManager() = ContextCompat.getSystemService(this, WindowManager::class.java)
