/*
 * Each create call returns a new shader.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

/**
 * 种草详情头部背景的渐变：自上而下由浅粉过渡到白色，铺满给定的宽高
 */
object GradientShaderFactory {

    private val START_COLOR = Color.parseColor("#FFF0F3")
    private const val END_COLOR = Color.WHITE

    /**
     * Height is raised to at least 1, so a zero-height view still gets two distinct end points;
     * CLAMP extends the end colours beyond them.
     */
    fun create(width: Int, height: Int): Shader = LinearGradient(
        0f, 0f, 0f, height.coerceAtLeast(1).toFloat(),
        START_COLOR, END_COLOR, Shader.TileMode.CLAMP
    )
}
