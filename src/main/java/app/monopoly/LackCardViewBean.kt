/*
 * Data holder for one card in a view: a mutable type, the card's suit id, id, name and optional
 * cover, up to two optional friends, and a nested Friend record.
 */
package app.monopoly

import com.kotlin.android.app.data.entity.monopoly.UserInfo

/**
 * @desc name: LackCardViewBean
 */
data class LackCardViewBean(
    var type: Int = 0,
    val cardSuitId: Long = 0L,
    val cardId: Long = 0L,
    val cardName: String = "",
    val cardCover: String? = null,
    val friend1: UserInfo? = null,
    val friend2: UserInfo? = null,
) {
    data class Friend(
        val friendId: Long,
        val avatarUrl: String? = null,
        val nickName: String? = null,
        val isOnline: Boolean = false
    )
}
