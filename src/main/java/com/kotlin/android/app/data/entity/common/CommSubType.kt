/*
 * Pairs a sub-type id with its name; both must be given, since neither has a default.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CommSubType(
        var subTypeId: Long,
        var name: String
):ProguardRule
