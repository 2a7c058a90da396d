/*
 * Wraps a nullable IconItem list; callers must handle null as well as empty.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.common.IconItem

data class FunctionBalls(
    val tabList: List<IconItem>?
) : ProguardRule
