/*
 * Holds one page of UserAddress items, with hasNext and a nullable nextStamp for paging onward.
 */
package com.kotlin.android.app.data.entity.mine.address

import com.kotlin.android.app.data.ProguardRule

data class UserAddressPage(
        var nextStamp: String? = null,
        var hasNext: Boolean = false,
        var items: List<UserAddress>? = null//地址
) : ProguardRule
