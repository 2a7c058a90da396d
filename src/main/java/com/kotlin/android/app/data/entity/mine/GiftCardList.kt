/*
 * Carries a card list response: a message, a status code and a nullable list of card entries.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

data class GiftCardList(

    val msg: String? = "",

    val memberList: List<Member>?,

    val statusCode: Long = 0

) : ProguardRule {

    /**
     * Every field has a default, so Member() builds with no arguments.
     */
    data class Member(

        val cId: Long = 0L,

        val cName: String? = "",

        val cNum: String? = "",

        val cType: Long = 0L,

        val balance: Long = 0L,

        val balancePoint: String? = "",

        val startTime: Long = 0L,

        val endTime: Long = 0L

    ) : ProguardRule
}
