/*
 * Holds one suit's owner total, latest entrant and leading owners, and its companion's convertData
 * turns it into a LimitSuitUsers by copying scalar fields and rebuilding the owner list.
 */
package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 卡池里包含每套的人数对象（模拟器用）
 */
data class FakeSuitUsers(
    var totalCount: Long = 0,//总人数
    var suitId: Long = 0,//套装id
    var suitName: String? = null,//套装名
    var suitCover: String? = null,//套装cover
    var rankingList: String? = null,//排名列表
    var enterUser: String? = null,//登堂入室人名
    var enterUserHeadImg: String? = null,//登堂入室的人的头像
    var enterTime: String? = null,//登堂入室时间
    var enterUserID: Long = 0,//登堂入室人Id
    var enterCount: Long = 0,//佣金总额
    var fakeCardSuitOwnerModels: List<UserInfo>? = null //这套装的前几的拥有者
) : ProguardRule {

    companion object {
        /**
         * Field names differ between the two types: totalCount becomes userCount and enterUserID
         * becomes enterId.
         */
        fun convertData(fake: FakeSuitUsers): LimitSuitUsers {
            return LimitSuitUsers().apply {
                suitCover = fake.suitCover
                suitName = fake.suitName
                userCount = fake.totalCount
                enterUser = fake.enterUser
                enterCount = fake.enterCount
                enterTime = fake.enterTime
                enterId = fake.enterUserID
                enterUserHeadImg = fake.enterUserHeadImg
                // A null owner list still yields an empty userList, not null; otherwise owners are
                // rebuilt in order, name into nickName, headImg into avatarUrl and count into
                // suitCount.
                val users = arrayListOf<UserInfo>()
                fake.fakeCardSuitOwnerModels?.forEach {
                    val userInfo = UserInfo().apply {
                        nickName = it.name
                        avatarUrl = it.headImg
                        suitCount = it.count
                        userId = it.userId
                        isOnline = it.isOnline
                    }
                    users.add(userInfo)

                }
                userList = users
            }
        }
    }
}
