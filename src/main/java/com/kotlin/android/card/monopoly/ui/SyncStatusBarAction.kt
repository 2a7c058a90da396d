/*
 * An action that, when run, makes the title bar sync itself with the status bar.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.widget.titlebar.TitleBar

/**
 * 同步状态栏
 */
internal class SyncStatusBarAction(private val titleBar: TitleBar) : Function0<Unit> {
    override fun invoke() {
        titleBar.syncStatusBar()
    }
}
