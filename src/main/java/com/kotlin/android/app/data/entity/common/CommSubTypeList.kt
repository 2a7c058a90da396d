/*
 * Wraps a nullable list of CommSubType items, which stays null unless it is set.
 */
package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

data class CommSubTypeList(
        var subTypes: List<CommSubType>? = null
):ProguardRule
