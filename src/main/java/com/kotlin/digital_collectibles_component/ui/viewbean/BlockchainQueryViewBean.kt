/*
 * Turns a blockchain query result into display fields, and uses the collectible's status and the
 * logged-in user to decide whether the detail page may open and whether ownership is shown.
 * fromQueryResult builds the bean, putting "-" in place of null or empty text fields.
 * canJumpToDetail and canShowOwner read only status and ownerUserId, so they give the same answers
 * on a bean built by conversion or directly.
 */
package com.kotlin.digital_collectibles_component.ui.viewbean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.nft.QueryBlockChainResult
import com.kotlin.android.user.UserManager

data class BlockchainQueryViewBean(
    var id: String?                 = "",
    var status: Int?                = 0,
    var blockchainAddress: String?  = "",
    var createChainTime: String?    = "",
    var name: String?               = "",
    var collectTime: String?        = "",
    var ownerUserId: String?        = "",
    var ownerUserName: String?      = "",
    var ownerUserImg: String?       = ""
) : ProguardRule {

    companion object {
        /**
         * 将查询结果转换为视图数据，空的文本字段显示为 "-"
         */
        fun fromQueryResult(result: QueryBlockChainResult): BlockchainQueryViewBean {
            // If result.data is null, the five text fields become "-" and id, status, ownerUserId
            // and ownerUserImg become null.
            return BlockchainQueryViewBean(
                id              = result.data?.id,
                status          = result.data?.status,
                blockchainAddress = if (result.data?.blockchainAddress.isNullOrEmpty())
                    "-" else result.data?.blockchainAddress,
                createChainTime = if (result.data?.createChainTime.isNullOrEmpty())
                    "-" else result.data?.createChainTime,
                name            = if (result.data?.name.isNullOrEmpty()) "-" else result.data?.name,
                collectTime     = if (result.data?.collectTime.isNullOrEmpty())
                    "-" else result.data?.collectTime,
                ownerUserId     = result.data?.ownerUserId,
                ownerUserName   = if (result.data?.ownerUserName.isNullOrEmpty())
                    "-" else result.data?.ownerUserName,
                ownerUserImg    = result.data?.ownerUserImg
            )
        }
    }

    /**
     * The user id is turned into a string before comparing, so ownerUserId must use the same
     * string form, and a null ownerUserId never matches.
     */
    private fun ownerIsCurrentUser(): Boolean {
        // 判断当前登录用户是否为藏品持有人
        return UserManager.instance.isLoggedIn() && UserManager.instance.getUserId().toString() == this.ownerUserId
    }

    /**
     * 当前查询藏品是否能够跳转数藏详情
     * true 当前可以跳转
     * false 当前不可以跳转
     */
    fun canJumpToDetail(): Boolean {
        // STATUS_7 allows the jump for any viewer, and STATUS_4 allows it only when the logged-in
        // user owns the item. Any other status, including null, falls through to false.
        if ((this.status == NftStatus.STATUS_7.value)
            || ((this.status == NftStatus.STATUS_4.value) && ownerIsCurrentUser())) {
            return true
        }

        return false
    }

    /**
     * 当前查询的藏品是否要显示权属信息
     * true  当前需要显示权属信息
     * false 当前不需要显示权属信息
     */
    fun canShowOwner(): Boolean {
        // Ownership is shown only for STATUS_7, the one status where canJumpToDetail is true for
        // every viewer.
        return this.status == NftStatus.STATUS_7.value
    }
}
