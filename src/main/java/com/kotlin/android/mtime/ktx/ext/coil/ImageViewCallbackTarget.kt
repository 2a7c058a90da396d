/*
 * Keeps Coil's ImageViewTarget behaviour of showing the placeholder, error or result drawable in
 * the view, and also passes that drawable to an optional caller lambda for each event.
 */
package com.kotlin.android.mtime.ktx.ext.coil

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget

class ImageViewCallbackTarget(
    view: ImageView,
    private val onStartCallback: ((placeholder: Drawable?) -> Unit)?,
    private val onErrorCallback: ((error: Drawable?) -> Unit)?,
    private val onSuccessCallback: ((result: Drawable?) -> Unit)?
) : ImageViewTarget(view) {

    override fun onError(error: Drawable?) {
        // The view is updated before the callback runs, so the callback sees the drawable already
        // shown.
        super.onError(error)
        onErrorCallback?.invoke(error)
    }

    override fun onStart(placeholder: Drawable?) {
        super.onStart(placeholder)
        onStartCallback?.invoke(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        onSuccessCallback?.invoke(result)
    }
}
