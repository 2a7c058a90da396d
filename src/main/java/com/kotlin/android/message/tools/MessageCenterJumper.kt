package com.kotlin.android.message.tools

import android.content.Context
import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider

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
}
