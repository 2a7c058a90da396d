package com.kotlin.android.live.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 直播播放视图：直播容器（view_live_container）中的播放区域
 */
class LivingPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
