/*
 * Holds one saved address with its region ids, recipient, mobile and text; being Serializable lets
 * it be passed whole as serialized data.
 */
package com.kotlin.android.app.data.entity.mine.address

import com.kotlin.android.app.data.ProguardRule

import java.io.Serializable

/**
 * Des: 地址
 */
data class UserAddress(
        var addressId: Long = 0L,
        var area: Long = 0L,
        var city: Long = 0L,
        var detail: String = "",
        var fullAddress: String = "",
        var isDefault: Int = 0,//是否默认
        var isDelete: Int = 0,
        var mobile: String = "",
        var provice: Long = 0L,
        var recUser: String = ""
) : ProguardRule, Serializable {
    /**
     * Only a value of exactly 1 counts as default, so 0, 2 or any other value gives false.
     */
    fun isDefaulted(): Boolean {
        return isDefault == 1
    }
}
