/*
 * Pairs a result of generic type R with extra data of type T, plus a Long addedValue that defaults
 * to 0.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CommonResultExtend<R,T>(
    var result:R,
    var extend:T,
    var addedValue:Long=0
):ProguardRule
