package com.valravia.player.widget.enumeration;

/**屏幕可显示模式的枚举类型*/
public enum ScreenDisplayMode {
	/**允许切换全屏和非全屏*/
	AllowSwitch,
	/**只允许全屏显示*/
	OnlyFull,
	/**只允许非全屏显示*/
	OnlySmall,
}
