package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 *
 * desc   : 人员
 */

data class FcPerson(
    var id: Long = 0,
    var nameCn: String? = null,
    var nameEn: String? = null,
    var imgUrl: String? = null,
    var birthDate: String? = null,
    var profession: String? = null,
    var rating: String? = null
) : ProguardRule
