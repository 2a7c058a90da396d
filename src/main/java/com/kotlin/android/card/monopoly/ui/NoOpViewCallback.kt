/*
 * A singleton click callback that ignores the clicked view and does nothing.
 */
package com.kotlin.android.card.monopoly.ui

import android.view.View

/**
 * 空点击回调
 */
internal object NoOpViewCallback : Function1<View, Unit> {

    override fun invoke(p1: View) {
    }
}
