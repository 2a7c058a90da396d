/*
 * Wraps a one-argument function as a LiveData Observer, passing each onChanged value straight to
 * the function.
 */
package com.kotlin.android.mine.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * @desc：Function1 到 Observer 的桥接
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality is decided by the wrapped function, so two wrappers around the same function count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
