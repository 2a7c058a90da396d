/*
 * Default onClick forwards to dispatch with a null argument, and dispatch does nothing unless it
 * is overridden.
 */
package view.click

import android.view.View

interface ClickListener {
    fun onClick(view: View) {
        dispatch(view, null)
    }

    fun dispatch(view: View, arg: Any?) {
    }
}
