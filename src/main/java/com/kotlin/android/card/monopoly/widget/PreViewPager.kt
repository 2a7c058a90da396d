/*
 * A ViewPager that changes only touch interception, catching IllegalArgumentException thrown by
 * the base implementation.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 大图预览的 ViewPager：缩放中的图片在多指抬起时会让 ViewPager 收到失效的触点，
 * 此时丢弃这次事件而不是崩溃。
 */
class PreViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
