/*
 * Switches the publish view to its edit style through EarthViewModel.runWith, tied to the
 * activity's lifecycle owner rather than run directly.
 */
package com.kotlin.android.ugc.detail.component.ui

import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.ugc.detail.component.EarthViewModel

internal class ShowEditStyleAction(
    private val activity: BaseUgcDetailActivity<*, *>,
    private val view: PublishCommentView
) : () -> Unit {
    override fun invoke() {
        EarthViewModel.runWith(activity.getLifecycleOwner()) {
            view.setEditStyle()
        }
    }
}
