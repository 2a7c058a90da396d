package com.kotlin.android.community.ui.person.center

internal class FollowAction(
    private val userId: Long,
    private val activity: CommunityPersonActivity,
    private val action: Long
) : Function0<Unit> {
    override fun invoke() {
        // Ids of zero or below are ignored; the activity's followAction keeps the pending id and
        // state (action 1 counts as followed) and sends the request.
        if (userId > 0L) {
            activity.followAction(userId, action)
        }
    }
}
