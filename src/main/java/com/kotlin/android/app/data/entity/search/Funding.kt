package com.kotlin.android.app.data.entity.search

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 搜索结果——众筹信息
 */
@Parcelize
data class Funding(
    var id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var img: String? = null,
    var url: String? = null,
    var support: Long? = null,
    var type: Long? = null,
    var amount: Long? = null,
    var price: Long? = null,
    var crowdStatus: Long? = null,
    var subscribeNum: Long? = null
) : ProguardRule, Parcelable
