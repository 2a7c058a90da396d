/*
 * Holds a special area's three prices as nullable integers, each null until set.
 */
package com.kotlin.android.app.data.entity.film.seat

import com.kotlin.android.app.data.ProguardRule

data class AreaPrice(
    var salesPrice: Int? = null,
    var ticketPrice: Int? = null, // 放映票价
    var totalFee: Int? = null // 现价
) : ProguardRule
