/*
 * Holds the bottom comment bar's author, edit permission and counters. Each class accepts
 * alternative field names, and its init block copies any non-null alias into the single property
 * the app reads.
 */
package com.kotlin.android.comment.component.bean

/**
 * 详情页底部评论栏：作者、评论权限、点赞/收藏/评论数
 * 各详情页以不同的名字传同一项（user/createUser、isLogin/isEdit/permissions、showEdit/btnEdit、
 * commentCategory/commentPmsn），别名在 init 中交给同一属性
 */
data class UgcCommonBarBean(
    var isShowImage: Boolean = false,
    var createUser: CreateUser = CreateUser(),
    var isEdit: Boolean = false,
    var commentSupport: CommentSupport = CommentSupport(),
    var isFc: Boolean = false,
    var userPermission: Any? = null,
    var isMine: Boolean = false,
    var commentPmsn: Long? = null,
    var btnEdit: Long? = null,
    val user: CreateUser? = null,
    val isLogin: Boolean? = null,
    val permissions: Boolean? = null,
    val commentCategory: Long? = null,
    val showEdit: Long? = null
) {
    /**
     * The aliases stay in the constructor, so data class equals and copy still compare and carry
     * them. Two beans with the same resolved values but different alias inputs are not equal.
     * isLogin is tried before permissions.
     */
    init {
        // The alias wins over the primary argument when both are given: UgcCommonBarBean(user = u)
        // leaves createUser equal to u whatever createUser was passed.
        user?.let { createUser = it }
        (isLogin ?: permissions)?.let { isEdit = it }
        commentCategory?.let { commentPmsn = it }
        showEdit?.let { btnEdit = it }
    }

    data class CreateUser(
        var authType: Long = 0L,
        var avatarUrl: String = "",
        var followed: Boolean = false,
        var nikeName: String = "",
        var userId: Long = 0L,
        var time: String = "",
        var score: String = "",
        var subItemRatings: List<*> = emptyList<Any>(),
        var stamp: Long = 0L,
        var contentStatus: Long = -1L,
        val userCreateTime: String? = null,
        val fcRating: String? = null,
        val timeStamp: Long? = null,
        val lastModifyStamp: Long? = null,
        val createTimeStamp: Long? = null,
        val createDate: Long? = null,
        val creatorContentStatus: Long? = null
    ) {
        /**
         * stamp takes the first non-null value of timeStamp, lastModifyStamp, createTimeStamp and
         * createDate. contentStatus stays -1 unless creatorContentStatus is given.
         */
        init {
            userCreateTime?.let { time = it }
            fcRating?.let { score = it }
            (timeStamp ?: lastModifyStamp ?: createTimeStamp ?: createDate)?.let { stamp = it }
            creatorContentStatus?.let { contentStatus = it }
        }
    }

    data class CommentSupport(
        var commentCount: Long = 0L,
        var praiseDownCount: Long = 0L,
        var praiseUpCount: Long = 0L,
        var collect: Boolean = false,
        var support: Long = 0L,
        var userVoted: Long = 0L,
        var voteStat: Any? = null,
        var vote: Any? = null,
        val likeCount: Long? = null,
        val disagreeCount: Long? = null,
        val praiseCount: Long? = null,
        val praisedUser: Boolean? = null,
        val userCollected: Boolean? = null,
        val userPraised: Long? = null
    ) {
        /**
         * likeCount wins over praiseCount, and praisedUser wins over userCollected. support keeps
         * the raw userPraised value, which CommentHelper.updateBar reads as 1 for praise and 2 for
         * dispraise.
         */
        init {
            (likeCount ?: praiseCount)?.let { praiseUpCount = it }
            disagreeCount?.let { praiseDownCount = it }
            (praisedUser ?: userCollected)?.let { collect = it }
            userPraised?.let { support = it }
        }
    }
}
