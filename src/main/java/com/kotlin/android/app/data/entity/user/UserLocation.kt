package com.kotlin.android.app.data.entity.user

import java.io.Serializable

/**
 *  用户地理位置实体类
 **/
data class UserLocation(
        var locationId: Int = 0,
        val locationName: String? = null,
        val levelRelation: String? = null
):Serializable
