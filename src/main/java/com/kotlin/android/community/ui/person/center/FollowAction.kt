package com.kotlin.android.community.ui.person.center

internal class FollowAction(
    private val userId: Long,
    private val activity: CommunityPersonActivity,
    private val action: Long
) : Function0<Unit> {
    override fun invoke() {
        // Ids of zero or below are ignored. The pending id and state are stored before the request
        // is sent; action 1 counts as followed, any other value as unfollowed.
        if (userId > 0L) {
            CommunityPersonActivity.setPendingFollowId(activity, userId)
            CommunityPersonActivity.setPendingFollowed(activity, action == 1L)
            CommunityPersonActivity.getViewModelStatic(activity)?.follow(userId, action)
        }
    }
}
