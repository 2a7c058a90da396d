/*
 * Holds a list response for NFT items: a result code and message, a displayMenu value, a total
 * count, and a nested list of item records. Every property has a default, so each class can be
 * built with no arguments.
 */
package com.kotlin.android.app.data.entity.nft

import com.kotlin.android.app.data.ProguardRule
import java.util.ArrayList

data class MyNftListResult(
        var bizCode: Long = -1,
        var bizMsg: String? = "",
        var displayMenu: Int? = 0,
        var data: MyNftListDataResult? = null,
        var totalCount: Int? = 0
) : ProguardRule {

    data class MyNftListDataResult(
            var items: ArrayList<MyNftItemList>? = null
    ) : ProguardRule

    /**
     * Quantities and times are kept as strings, so callers must parse them themselves; status
     * starts at -1.
     */
    data class MyNftItemList(
            var id: String? = "",
            var blockchainAddress: String? = "",
            var createChainTime: String? = "",
            var name: String? = "",
            var type: String? = "",
            var author: String? = "",
            var collectionCode: String? = "",
            var collectionImage: String? = "",
            var limitQuantity: String? = "",
            var collectTime: String? = "",
            var ownerUserId: String? = "",
            var status: Int? = -1
    ) : ProguardRule
}
