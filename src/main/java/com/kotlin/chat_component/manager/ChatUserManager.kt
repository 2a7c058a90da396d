/*
 * An in-memory cache of user profiles keyed by IM id. A null id stores and finds nothing, and a
 * later put overwrites the earlier entry.
 */
package com.kotlin.chat_component.manager

import com.kotlin.chat_component.model.MtimeUserSimple

/**
 * 环信 id 对应的时光用户简要信息缓存
 */
object ChatUserManager {

    private val users = HashMap<String, MtimeUserSimple>()

    fun getSimpleUser(imId: String?): MtimeUserSimple? = imId?.let { users[it] }

    fun putSimpleUser(user: MtimeUserSimple) {
        user.imId?.let { users[it] = user }
    }
}
