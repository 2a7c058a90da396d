/*
 * Adapter click callback that passes the clicked view and its binder to the activity's
 * handleClassAction, which decides what the click does.
 */
package com.kotlin.android.publish.component.ui.video

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class VideoPublishActivityInitRecyclerViewLambda(val receiver: VideoPublishActivity) : (View, MultiTypeBinder<*>) -> Unit {
     override operator fun invoke(view: View, adapter: MultiTypeBinder<*>) {
        receiver.handleClassAction(view, adapter)
    }
}
