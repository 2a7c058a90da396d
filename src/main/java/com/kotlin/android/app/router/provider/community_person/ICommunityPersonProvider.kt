/*
 * Declares person feature entry points for a user's page, collection, tags, friends and
 * appointments, plus a refresh of the list.
 */
package com.kotlin.android.app.router.provider.community_person

import android.app.Activity
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * 人物 provider
 */
@RouteProvider(path = "/community/provider")
interface ICommunityPersonProvider : IBaseProvider {

    fun startPerson(userId: Long, type: Long? = 0)

    fun startPersonCollection(userId: Long = 0, type: Long? = 0)

    fun startPersonTag(activity: Activity? = null, categoryId: String)

    /**
     * isPublish is nullable with a default of false, so callers may pass null on purpose. activity
     * is optional and comes last.
     */
    fun startMyFriend(userId: Long, type: Long, isPublish: Boolean? = false, activity: Activity? = null)

    fun refreshPersons()

    /**
     * 我的预约，[type] 为打开的页签
     */
    fun startMyAppointment(type: Int)
}
