package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 关注 粉丝列表
 */
data class UserFansListResult(
    var nextStamp: String? = null,
    var pageSize: Long? = 0,
    var items: MutableList<Fans>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {
    /**
     * One entry in the list. Every field is nullable and defaulted, so an entry can be built
     * empty; gender then defaults to 3 rather than null, while the other fields stay null.
     */
    data class Fans(
        /**是否有关系 true： 已关注 false：未关注*/
        var followed: Boolean? = null,
        /**被关注用户个性签名（100字内）*/
        var userSign: String? = null,
        /**是否未读过（点过）*/
        var unread: Boolean? = null,
        /**被关注用户id*/
        var userId: Long? = null,
        /**被关注用户昵称*/
        var nickName: String? = null,
        /**被关注用户头像*/
        var avatarUrl: String? = null,
        /**被关注用户性别: 0 = 女、 1 = 男、 2 = 未填写 (无效数值，数据异常)、 3 = 保密（用户客户端不可设置，仅服务端内部数据填充使用）*/
        var gender: Long? = 3,
        /**被关注用户认证类型*/
        var authType: Long? = null,
        /**被关注用户认证信息*/
        var authRole: String? = null
    ) : ProguardRule
}
