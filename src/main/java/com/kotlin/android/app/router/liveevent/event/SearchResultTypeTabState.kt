package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 搜索结果页：切换到 [searchType] 对应的标签
 */
class SearchResultTypeTabState(var searchType: Long = 3L) : LiveEvent
