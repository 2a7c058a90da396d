package com.kotlin.android.message.tools

import android.content.Context
import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider

/**
 * 消息中心各列表的跳转
 */
object MessageCenterJumper {

    /**
     * 打开用户 [userId] 的个人主页；没有用户时不跳转
     */
    fun jumpToUserProfile(context: Context?, userId: Long?) {
        context ?: return
        userId ?: return
        getProvider(ICommunityPersonProvider::class.java)?.startPerson(userId)
    }

    /**
     * 打开影片 [movieId] 的详情；没有影片时不跳转
     */
    fun jumpToMovieDetail(context: Context?, movieId: Long?) {
        context ?: return
        movieId ?: return
        getProvider(ITicketProvider::class.java)?.startMovieDetailsActivity(movieId)
    }

    /**
     * 打开影片 [movieId] 的排片（购票）页；没有影片时不跳转
     */
    fun jumpToMovieTime(context: Context?, movieId: String?) {
        context ?: return
        val id = movieId?.toLongOrNull() ?: return
        getProvider(ITicketProvider::class.java)?.startMovieShowtimeActivity(id)
    }
}
