/*
 * Runs the fragment's indicator layout once before the next draw, then unregisters itself and
 * clears the fragment's preDrawListenerAdded flag.
 */
package com.kotlin.android.home.ui.superlivev2

import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 绘制前移除自身监听，并更新指示器布局
 */
class SuperLiveV2FragmentPreDrawListener(
    private val layout: FrameLayout,
    private val fragment: SuperLiveV2Fragment
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing a listener from a dead observer throws, hence the check.
        if (layout.viewTreeObserver.isAlive) {
            layout.viewTreeObserver.removeOnPreDrawListener(this)
        }
        fragment.preDrawListenerAdded = false
        /**
         * 更新指示器布局
         */
        fragment.onIndicatorLayout()
        // Returning true lets the current draw proceed.
        return true
    }
}
