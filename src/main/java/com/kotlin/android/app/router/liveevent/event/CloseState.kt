package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 发布完成后关闭发布流程中仍打开的页面（视频选择等）
 */
class CloseState : LiveEvent
