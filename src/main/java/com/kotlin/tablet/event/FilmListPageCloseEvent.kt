package com.kotlin.tablet.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.router.bus.annotation.LiveEventKey

/**
 * 关闭页面
 */
@LiveEventKey(key = "live_event_key_page_close")
class FilmListPageCloseEvent(
    var page: Int,
    var close: Boolean? = true
) : LiveEvent
