/*
 * Callback that receives the TitleMenuItem whose title bar button was clicked.
 */
package com.valravia.player.widget.listener;

import com.valravia.player.widget.TitleMenuItem;

/**
 * 播放器界面标题栏按钮的点击监听
 *
 */
public interface OnPlayerTitleMenuListener {
	public void onMenuClick(TitleMenuItem menu);
}
