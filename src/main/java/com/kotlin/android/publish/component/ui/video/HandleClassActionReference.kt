/*
 * Wraps the activity's handleClassAction as a plain function value, so it can be passed wherever a
 * (View, MultiTypeBinder) callback is expected.
 */
package com.kotlin.android.publish.component.ui.video

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class HandleClassActionReference(
    private val receiver: VideoPublishActivity
) : (View, MultiTypeBinder<*>) -> Unit {
    override fun invoke(view: View, binder: MultiTypeBinder<*>) {
        // Forwards both arguments unchanged.
        receiver.handleClassAction(view, binder)
    }
}
