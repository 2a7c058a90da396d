package com.kotlin.android.comment.component

class FollowRequest(
    private val model: DetailBaseViewModel,
    private val userId: Long
) {

    /**
     * The type argument is always 1 in this class; only the user varies.
     */
    suspend operator fun invoke() = model.repo.follow(type = 1, followUserId = userId)
}
