package com.kotlin.android.live.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 直播预约区域：直播容器（view_live_container）中的预约视图
 */
class LiveAppointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
