package com.kotlin.android.ktx.lifecycle

import android.app.Activity
import android.content.Context
import com.kotlin.android.ktx.KtxRegistry

/***
 * Description : 当前 Activity 的查询，数据来自 [ActivityStackManager]（由 ActivityTrackingCallbacks 维护）
 */
object ActivityTracker {

	val tracker: ActivityTracker get() = this

	/** 栈顶 Activity 的 Context，没有时为应用 Context */
	val context: Context? get() = topActivity() ?: KtxRegistry.getContext()

	fun topActivity(): Activity? = ActivityStackManager.getTopActivity()

	fun currentActivity(): Activity? = topActivity()

	fun finishAllActivities() = ActivityStackManager.finishAll()
}
