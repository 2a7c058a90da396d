package com.kotlin.android.comment.component

class FollowRequest(
    private val model: DetailBaseViewModel,
    private val userId: Long
) {

    /**
     * Always a follow, never an unfollow; only the user varies.
     */
    suspend operator fun invoke() = model.mRepo.follow(userId)
}
