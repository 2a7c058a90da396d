package com.kotlin.android.ktx.lifecycle

import java.lang.ref.WeakReference
import java.util.Stack

/***
 * Description : 扩展函数
 */
fun <T> Stack<WeakReference<T>>.removeWeakElement(element: T) {
	removeIf { it.get() == element }
}
