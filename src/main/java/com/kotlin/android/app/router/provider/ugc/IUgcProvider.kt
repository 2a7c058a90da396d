/*
 * Declares the UGC router contract that other modules use to open content details, media details
 * and topic pages by id.
 */
package com.kotlin.android.app.router.provider.ugc

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/ugcDetail/provider"
)
interface IUgcProvider : IBaseProvider {

    /**
     * If the caller passes only id and type, replyId is 0 and showComments is false.
     */
    fun launchDetail(id: Long, type: Long, replyId: Long = 0, showComments: Boolean = false)
    fun startUgcDetail(id: Long, type: Long, replyId: Long = 0, showComments: Boolean = false)
    fun openUgcTopic(tag:Long)
    fun startUgcMediaDetail(id: Long, type: Long, replyId: Long = 0, showComments: Boolean = false)

}
