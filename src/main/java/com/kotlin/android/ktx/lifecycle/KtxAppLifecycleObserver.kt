package com.kotlin.android.ktx.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.kotlin.android.ktx.bean.AppState
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.ktx.ext.setAppState

/***
 * Description : 生命周期状态观察者
 */
class KtxAppLifecycleObserver : DefaultLifecycleObserver {

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		Logger.logLifecycle("")
	}

	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
		Logger.logLifecycle("")
		// 关闭未就绪 - 应用程序进程已完全终止
		setAppState(AppState.NOT_RUNNING)
	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		Logger.logVisibility("")
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		Logger.logVisibility("")
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		Logger.logVisibility("")
		// 至少一个Activity处于Start前台模式
		setAppState(AppState.FOREGROUND)
	}

	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
		Logger.logVisibility("")
		// 所有的 Activity都是 过渡到后台停止
		setAppState(AppState.BACKGROUND)
	}
}
