/*
 * Turns nullable UserHomeFunding records from the server into UserHomeFundingViewBean objects with
 * non-null defaults, and builds the list of item binders for a person page's crowdfunding section.
 * buildItems and buildGridItems share the same steps and differ only in the binder used for each
 * record: PersonWorksBinder for the first and PersonFundingBinder for the second. When there are
 * no records, both may return a single PersonGoodsPublishBinder instead, but only for the
 * logged-in user's own page.
 */
package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.person.UserHomeFunding
import com.kotlin.android.community.ui.person.binder.PersonGoodsPublishBinder
import com.kotlin.android.community.ui.person.binder.PersonWorksBinder
import com.kotlin.android.community.ui.person.binder.PersonFundingBinder
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * 个人中心 众筹列表bean
 *
 */
data class UserHomeFundingViewBean(

    var id: String = "",          //众筹id
    var name: String = "",        //众筹名称
    var desc: String = "",        //众筹简介
    var imgUrl: String = "",      //众筹图片
    var pageUrl: String = "",     //众筹详情页路径
    var crowdfundingNumber: Long = 0L,  //当前参与众筹的人数
    var totalAmount: Long = 0L,  //当前众筹的金额
    var price: Long = 0L,
    var reviewStatus: Long = 0L,      //审核状态
    var status: Long = FUNDING_STATUS_NOT_START ,            //众筹是否开始
    var reservationNumber: Long = 0L           //预约数量

) : ProguardRule {

    /**
     * Review states are the values 1 to 4, and not-started is 0, which is also the default for
     * status.
     */
    companion object {

        const val REVIEW_STATUS_OFF: Long = 4

        const val REVIEW_STATUS_WAIT: Long = 1

        const val REVIEW_STATUS_PASS: Long = 2

        const val REVIEW_STATUS_REJECT: Long = 3

        const val FUNDING_STATUS_NOT_START: Long = 0  //众筹状态未开始

        /**
         * Each null field becomes "" or 0L, so a missing status reads as FUNDING_STATUS_NOT_START,
         * while a missing reviewStatus becomes 0, which matches none of the REVIEW_STATUS
         * constants.
         */
        private fun createBean(bean: UserHomeFunding): UserHomeFundingViewBean {
            return UserHomeFundingViewBean(
                id = bean.id ?: "",
                name = bean.name ?: "",
                desc = bean.desc ?: "",
                imgUrl = bean.imgUrl ?: "",
                pageUrl = bean.pageUrl ?: "",
                crowdfundingNumber = bean.crowdfundingNumber ?: 0L,
                totalAmount = bean.totalAmount ?: 0L,
                reservationNumber = bean.reservationNumber ?: 0L,
                reviewStatus = bean.reviewStatus ?: 0L,
                status = bean.status ?: 0L,
                price = bean.price ?: 0L
            )
        }

        /**
         *  创建众筹配置条目
         */
        fun buildItems(
            isSelf: Boolean,
            userId: Long,
            list: List<UserHomeFunding>?
        ): List<ItemBinder<*>> {
            val itemBinders = mutableListOf<ItemBinder<*>>()

            // One PersonWorksBinder per item, in list order.
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    val bean = createBean(item)
                    itemBinders.add(PersonWorksBinder(userId, bean))
                }
            } else if(isSelf && UserSession.isLogin() && userId == UserManager.instance.getUserId()) {
                // This placeholder is only added when the list is null or empty, isSelf is true, a
                // session is logged in, and userId equals the current user's id; viewing another
                // user's empty list returns an empty result.
                itemBinders.add(PersonGoodsPublishBinder())
            }
            // A fresh list is built on every call, so callers never share binder instances between
            // calls.
            return itemBinders
        }


        /**
         *  创建众筹配置条目
         */
        fun buildGridItems(
            isSelf: Boolean,
            userId: Long,
            list: List<UserHomeFunding>?
        ): List<ItemBinder<*>> {
            val itemBinders = mutableListOf<ItemBinder<*>>()

            // Same rules as buildItems, but each item uses PersonFundingBinder.
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    val bean = createBean(item)
                    itemBinders.add(PersonFundingBinder(userId, bean))
                }
            } else if(isSelf && UserSession.isLogin() && userId == UserManager.instance.getUserId()) {
                // The publish placeholder rule is the same as in buildItems, so both layouts show
                // the same empty state.
                itemBinders.add(PersonGoodsPublishBinder())
            }
            return itemBinders
        }
    }

}
