package com.valravia.player.widget;

/**
 * 播放器菜单项所有动作监听器。内容包括：
 * <ul>
 * <li>需要更新菜单标题</li>
 * </ul>
 * 
 * 
 */
interface OnTitleItemActionListener {
	/**
	 * Called with a menu item whose title must be redrawn.
	 */
	void onRefresh(TitleMenuItem data);
}
