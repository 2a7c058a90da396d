package com.kotlin.android.ktx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/***
 * Description : Activity的声明周期回调
 */
class ActivityTrackingCallbacks : Application.ActivityLifecycleCallbacks {

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		ActivityStackManager.pushActivity(activity)
	}

	override fun onActivityStarted(activity: Activity) {
	}

	override fun onActivityResumed(activity: Activity) {
	}

	override fun onActivityPaused(activity: Activity) {
	}

	override fun onActivityStopped(activity: Activity) {
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

	override fun onActivityDestroyed(activity: Activity) {
		ActivityStackManager.popActivity(activity)
	}
}
