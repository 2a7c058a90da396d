/*
 * Wraps a result code (default -1) and message around one optional record of a blockchain item,
 * its owner and timestamps.
 */
package com.kotlin.android.app.data.entity.nft

import com.kotlin.android.app.data.ProguardRule

data class QueryBlockChainResult(
    var bizCode: Long = -1,
    var bizMsg: String? = "",
    var data: MyNftListDataResult? = null
) : ProguardRule {
    /**
     * Every field is nullable; text fields default to empty strings and status to 0.
     */
    data class MyNftListDataResult(
        var id: String? = "",
        var blockchainAddress: String? = "",
        var createChainTime: String? = "",
        var name: String? = "",
        var collectTime: String? = "",
        var ownerUserId: String? = "",
        var ownerUserName: String? = "",
        var ownerUserImg: String? = "",
        var status: Int? = 0
    ) : ProguardRule
}
