/*
 * Wraps a reassignable, nullable list of weekly theme posts, null by default.
 */
package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule
import java.util.ArrayList

data class ThemeWeekHotPostResult(
    //主题+帖子集合
    var themeOfTheWeekList: ArrayList<ThemeWeekHotPost>? = null
) : ProguardRule
