/*
 * Copies a User into the plain fields shown in the head of the Mine page, with null strings
 * replaced by empty ones.
 */
package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.entity.user.User

/**
 * The user shown in the head of the Mine page.
 */
data class UserViewBean(
    var headPic: String = "",
    var nickname: String = "",
    var userAuthType: Long = 0L,
    var userLevel: Long = -1L,
    var userLevelDesc: String = "",
    var userAuthRole: String = "",
    var ecommerceAuthStr: String = ""
) {
    companion object {
        fun fromUser(user: User): UserViewBean {
            // Every field is overwritten, so the default level of -1 shows only in a bean built
            // without a User. The level is converted to Long, and ecommerceAuthType is copied into
            // ecommerceAuthStr.
            return UserViewBean(
                headPic = user.headPic.orEmpty(),
                nickname = user.nickname.orEmpty(),
                userAuthType = user.userAuthType,
                userLevel = user.userLevel.toLong(),
                userLevelDesc = user.userLevelDesc.orEmpty(),
                userAuthRole = user.userAuthRole.orEmpty(),
                ecommerceAuthStr = user.ecommerceAuthType.orEmpty()
            )
        }
    }
}
