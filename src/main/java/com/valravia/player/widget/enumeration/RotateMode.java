/*
 * Rotation modes: sensor off, sensor on, and switching small to full or full to small.
 */
package com.valravia.player.widget.enumeration;

/**
 * 屏幕旋转模式的枚举类型
 *
 */
public enum RotateMode {
	NoSensor,
	Sensor,
	SmallToFull,
	FullToSmall
}
