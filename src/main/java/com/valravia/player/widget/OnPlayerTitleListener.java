/*
 * Callbacks for the title bar's share, back and menu-item clicks.
 */
package com.valravia.player.widget;

interface OnPlayerTitleListener {
	void onShareClick();

	void onBackClick();

	void onMenuItemClick(TitleMenuItem item);
}
