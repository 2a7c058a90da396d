package calendar

import com.kotlin.android.app.data.entity.home.HomeBlockVo
import com.kotlin.android.app.data.entity.home.HomeJumpVo

/**
 * 时光荐日历上的一张卡片：[badge] 上映时间或角标，标题、描述、封面与点击跳转（取自首页的 [HomeBlockVo]）
 */
data class CalendarCardItem(
    val badge: String? = null,
    val title: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val jump: HomeJumpVo? = null
)

/** The calendar card adapter's name for [CalendarCardItem]. */
typealias CalendarItem = CalendarCardItem
