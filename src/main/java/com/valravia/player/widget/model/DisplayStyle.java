/*
 * Whether a title button is shown as an image or as text.
 */
package com.valravia.player.widget.model;

/**
 * 按钮展示样式
 * 
 *
 */
public enum DisplayStyle {
	img,text,
}
