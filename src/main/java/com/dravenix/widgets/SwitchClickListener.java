package com.dravenix.widgets;

/**
 * Called once each time a slide animation settles, with the resulting state.
 */
public interface SwitchClickListener {
    /**
     * switch的点击回调函数
     *
     * @param enabled 切换后的开关状态
     */
    void OnClick(boolean enabled);
}
