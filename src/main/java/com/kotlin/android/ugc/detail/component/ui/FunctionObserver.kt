/*
 * Wraps a one-argument function as a LiveData observer that forwards each change to that function.
 */
package com.kotlin.android.ugc.detail.component.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>)
    : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around the same function are equal, and hashCode follows the function too, so a
     * fresh wrapper matches one already registered.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
