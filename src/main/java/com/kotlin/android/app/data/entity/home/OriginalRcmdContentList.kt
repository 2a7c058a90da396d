/*
 * Wraps one nullable RcmdContentList, nesting a recommendation page one level deeper.
 */
package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

data class OriginalRcmdContentList(
    var rcmdContentList: RcmdContentList?,
) : ProguardRule
