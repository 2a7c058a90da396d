/*
 * Asks the given UGC provider to open a detail page for the post id held in
 * VariateExt.feedbackPostId.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.app.router.provider.ugc.IUgcProvider

internal object FeedbackDetailLauncher : (IUgcProvider) -> Unit {
	override fun invoke(provider: IUgcProvider) {
		provider.launchDetail(
			VariateExt.feedbackPostId,
			2L
		)
	}
}
