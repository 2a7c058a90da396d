/*
 * Wraps a single nullable RcmdContentList, so an absent recommendation list is represented as
 * null.
 */
package com.kotlin.android.app.data.entity.home.zhongcao

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.home.RcmdContentList

data class ZhongCaoRcmdData(
    val rcmdContentList: RcmdContentList?
) : ProguardRule
