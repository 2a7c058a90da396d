/*
 * Carries a result code, defaulting to -1, its message and rule text.
 */
package com.kotlin.android.app.data.entity.nft

data class NftGivenRuleResult(

    var bizCode: Long = -1,
    var bizMsg: String? = "",
    var rule: String? = ""
)
