package com.dravenix.bussiness.splash

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * The deep link the app was opened with (RouterActivity saves it); the main screen opens its
 * page once it is up and then clears it.
 */
private var schemeUrl: String? = null
private var appLinkData: String? = null

fun saveSchemeUrl(url: String?) {
    schemeUrl = url
}

fun saveAppLinkData(data: String?) {
    appLinkData = data
}

fun getAppLinkData(): String? = appLinkData

fun clearAppLinkData() {
    schemeUrl = null
    appLinkData = null
}

/**
 * Starts [clazz]; a context that is no activity starts it in a new task.
 */
fun launchActivity(context: Context, clazz: Class<out Activity>) {
    val intent = Intent(context, clazz)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
