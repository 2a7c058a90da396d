/*
 * Declares the comment module's entry point, which opens a comment by its id and object type.
 */
package com.kotlin.android.app.router.provider.comment

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/comment/provider")
interface ICommentProvider: IBaseProvider {

    /**
     * Every flag after objType has a default. commentPmsn is nullable, so passing null is
     * different from leaving it out, which gives 1L.
     */
    fun startComment(commentId: Long, objType: Long, isPositiveBoolean: Boolean = false,
                    isUserBlack: Boolean = false, familyStatus: Long = 0L,
                    userGroupRole: Long = 0L, commentPmsn: Long? = 1L,
                    familyPostStatus: Long = 0L, groupId: Long = 0L)
}
