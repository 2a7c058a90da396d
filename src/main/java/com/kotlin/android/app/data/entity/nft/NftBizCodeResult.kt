/*
 * Carries only a result code and message; bizCode starts at -1.
 */
package com.kotlin.android.app.data.entity.nft

import com.kotlin.android.app.data.ProguardRule

data class NftBizCodeResult(
        var bizCode: Long = -1,
        var bizMsg: String? = ""
) : ProguardRule
