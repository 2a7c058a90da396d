/*
 * Declares live-streaming operations exposed through the router: following, entering a room,
 * starting or stopping a broadcast, and opening the list or a live or replay page.
 */
package com.kotlin.android.app.router.provider.live

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * The annotation gives this provider its own router path, separate from the home provider's.
 */
@RouteProvider(path = "/live/provider")
interface ILiveProvider: IBaseProvider {

    /**
     * 直播关注
     *
     * @param objectId
     */
    fun followLive(objectId: Long)

    /**
     * 进入直播间
     *
     * @param chatId
     */
    fun enterLiveRoom(chatId: Long)

    /**
     * 开始直播
     */
    fun startLive()

    /**
     * 停止直播
     */
    fun stopLive()

    /**
     * 直播列表
     */
    fun startLiveList()

    /**
     * 直播详情（直播中或回放）
     *
     * @param liveId
     */
    fun startLiveReplay(liveId: Long)
}
