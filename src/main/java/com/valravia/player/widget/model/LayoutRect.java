/*
 * Mutable width and height pair, returned by ViewSizeUtil.adaptionSize.
 */
package com.valravia.player.widget.model;

/**
 * 有关布局的宽和高
 *
 */
public class LayoutRect {
	public int width;
	public int height;
}
