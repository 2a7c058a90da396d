package com.kotlin.android.ktx.lifecycle

import android.app.Activity
import android.os.Process
import com.kotlin.android.ktx.ext.log.Logger
import java.lang.ref.WeakReference
import java.util.Stack

/***
 * Description : Activity的层级管理
 */
object ActivityStackManager {

	/** 管理者 **/
	private val activityStack = Stack<WeakReference<Activity>>()

	/** 判断一个类的名称是否在栈 => 不推荐这种用法 : 单一责任 **/
	fun isClassInStack(clazzName: String): Boolean {
		return activityStack.any { it.get()?.javaClass?.name == clazzName }
	}

	/** 终止应用程序  - 调用 System.exit */
	fun forceExit() {
		try {
			finishAll()
			Process.killProcess(Process.myPid())
			System.exit(0) // 关闭当前程序，关闭虚拟机
			throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
		} catch (e: Throwable) {
			try {
				System.exit(1)
				throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
			} finally {
				System.gc()
			}
		}
	}

	/** 结束指定的Activity */
	fun finishActivity(activity: Activity) {
		popActivity(activity)
		activity.finish()
	}

	/** 结束所有Activity */
	fun finishAll() {
		activityStack.indices.reversed().map { activityStack[it] }.forEach {
			// 单一原则 - 每个Activity关闭 --- 保持一致性
			val activity = it.get()
			if (activity != null && !activity.isFinishing) {
				activity.finish()
			}
		}
		activityStack.clear()
	}

	/** 结束当前Activity（堆栈中最后一个压入的）- 默认关闭栈顶Activity */
	fun finishCurrent() {
		getTopActivity()?.let {
			popActivity(it)
			it.finish()
		}
	}

	/** 获取栈顶Activity（堆栈中最后一个压入的）- Activity唯一性查找/单例 */
	fun getTopActivity(): Activity? {
		return if (activityStack.isEmpty()) {
			null
		} else {
			activityStack.last().get()
		}
	}

	/** 弹出Activity - 比对栈中的PopActivity */
	fun popActivity(activity: Activity) {
		activityStack.removeWeakElement(activity)
		Logger.logStack("pop :: ${activity::class.java.simpleName} :: <Stack> -> ${activityStack.map { it.get()?.let { element -> element::class.java.simpleName } }}")
	}

	/** 入栈Activity - 存入栈中 */
	fun pushActivity(activity: Activity) {
		activityStack.push(WeakReference(activity))
		Logger.logStack("push :: ${activity::class.java.simpleName} :: <Stack> -> ${activityStack.map { it.get()?.let { element -> element::class.java.simpleName } }}")
	}
}
