package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 搜索结果页：“全部”标签用新的关键字刷新
 */
class SearchResultTabAllRefreshState : LiveEvent
