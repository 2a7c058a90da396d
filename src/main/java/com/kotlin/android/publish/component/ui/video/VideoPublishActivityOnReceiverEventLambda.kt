/*
 * Singleton callback that asks the given UGC provider to launch detail for the post id stored in
 * VariateExt.feedbackPostId.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.app.router.provider.ugc.IUgcProvider

object VideoPublishActivityOnReceiverEventLambda : (IUgcProvider) -> Unit {
     override operator fun invoke(it: IUgcProvider) {
        it.launchDetail(VariateExt.feedbackPostId, 2L)
    }
}
