/*
 * Callbacks for a window being shown or hidden.
 */
package com.valravia.player.widget.listener;

public interface OnWindowVisibilityListener {
    public void onShowWindow();

    public void onHideWindow();
}
