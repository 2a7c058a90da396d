/*
 * Opens the task center through the mine provider, passing the person activity, when a relative
 * layout is clicked.
 */
package com.kotlin.android.community.ui.person.center

import android.widget.RelativeLayout
import routing.getProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider

/**
 * desc   : 任务中心处理
 */
class TaskCenterAction(
    private val activity: CommunityPersonActivity
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        // If no provider is returned, the click does nothing.
        getProvider(IMineProvider::class.java)?.openTaskCenter(activity)
    }
}
