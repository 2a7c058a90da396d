package com.kotlin.android.ugc.detail.component.ui

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler

/**
 * 详情页播放器的事件处理：暂停、继续、拖动等请求按播放器默认方式处理
 */
class VideoEventHandler : OnVideoViewEventHandler()
