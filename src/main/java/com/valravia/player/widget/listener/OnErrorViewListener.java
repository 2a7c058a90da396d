package com.valravia.player.widget.listener;

/**
 * 错误显示页面的监听接口
 *
 */
public interface OnErrorViewListener {
	/**点击按钮*/
	public void onButtonClick();
}
