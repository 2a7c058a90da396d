/*
 * Callback for a chosen option of type T, together with its index in the option list.
 */
package com.valravia.player.widget.listener;

/**
 * 选项点击的监听
 *
 */
public interface OnOptionClickListener<T> {
	public void onOptionClick(T option, int index);
}
