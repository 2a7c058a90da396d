/*
 * Wraps a function as a LiveData observer whose equality follows the wrapped function. Two
 * wrappers around the same function therefore match, for example when an observer is removed.
 */
package com.kotlin.android.publish.component.ui.editor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 编辑器调用函数类监听类
 *
 * @property function (Object) -> Unit
 */
internal class FunctionObserver(
    private val function: (e: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * The hash uses the delegate, so it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
