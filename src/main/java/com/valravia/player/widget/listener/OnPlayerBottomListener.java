/*
 * Callbacks from the bottom control bar: play, next, section choice, definition, seek to a play
 * time, and screen switch.
 */
package com.valravia.player.widget.listener;

import com.valravia.player.sdk.model.PlayItem;

/**
 * 底部控制栏的监听
 *
 */
public interface OnPlayerBottomListener {
    public void onPlayClick();

    public void onNextClick();

    public void onSectionClick(PlayItem item);

    public void onDefinitionClick();

    public void onSeekBarChange(int playTime);

    public void onScreenSwitchClick();
}
