/*
 * Declares the family feature's entry points. Methods taking an Activity, familyId and type open
 * the family's detail, chat, settings, notice, rank, tree and invite screens. Others join, leave,
 * refresh, exit or clear cached family data. Only startFamilyMember lets the Activity be null, and
 * it also gives type a default of 0.
 */
package com.kotlin.android.app.router.provider.community_family

import android.app.Activity
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * 家族 provider
 */

@RouteProvider(path = "/CommunityFamily/provider")
interface ICommunityFamilyProvider : IBaseProvider {

    /**
     * 打开家族详情
     */
    fun openFamilyDetail(activity: Activity, familyId: Long, type: Int)

    /**
     * 打开群成员
     */
    fun startFamilyMember(activity: Activity? = null, familyId: Long, type: Int = 0)

    /**
     * 打开聊天
     */
    fun openFamilyChat(activity: Activity, familyId: Long, type: Int)

    /**
     * 打开家族设置
     */
    fun openFamilySetting(activity: Activity, familyId: Long, type: Int)

    /**
     * 打开公告详情
     */
    fun openFamilyNotice(activity: Activity, familyId: Long, type: Int)

    /**
     * 打开家族排名
     */
    fun openFamilyRank(activity: Activity, familyId: Long, type: Int)

    /**
     * 打开家族树
     */
    fun openFamilyTree(activity: Activity, familyId: Long, type: Int)

    /**
     * 家族邀请
     */
    fun showFamilyInvite(activity: Activity, familyId: Long, roleId: Long, type: Int)

    /**
     * Takes no familyId, so which family it refreshes depends on state the implementation holds.
     */
    fun refreshFamily()

    /**
     * 离开群
     */
    fun leaveFamily(familyId: Long)

    /**
     * 退出家族空间
     */
    fun exitFamilyPage()

    /**
     * 加入家族
     */
    fun joinFamily(familyId: Long, )

    /**
     * 对话框
     */
    fun showFamilyDialog(activity: Activity, type: Int, userId: String, toString: Int)

    /**
     * 清空家族缓存
     */
    fun clearFamilyCache()
}
