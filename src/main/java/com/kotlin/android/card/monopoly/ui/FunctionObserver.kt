/*
 * Adapts a Kotlin function to a LiveData Observer, with equality tied to the wrapped function.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 函数式观察者
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)

    override fun equals(other: Any?): Boolean {
        // Separate wrappers around the same function compare equal and share a hash code.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
