/*
 * Relays Coil's start, error and success events to optional caller lambdas and draws nothing
 * itself, so a request can report its outcome with no view attached.
 */
package com.kotlin.android.mtime.ktx.ext.coil

import android.graphics.drawable.Drawable
import coil.target.Target

class CallbackTarget(
    private val onStartCallback: ((placeholder: Drawable?) -> Unit)?,
    private val onErrorCallback: ((error: Drawable?) -> Unit)?,
    private val onSuccessCallback: ((result: Drawable?) -> Unit)?
) : Target {

    override fun onError(error: Drawable?) {
        onErrorCallback?.invoke(error)
    }

    override fun onStart(placeholder: Drawable?) {
        onStartCallback?.invoke(placeholder)
    }

    /**
     * A null callback simply drops the event.
     */
    override fun onSuccess(result: Drawable) {
        onSuccessCallback?.invoke(result)
    }
}
