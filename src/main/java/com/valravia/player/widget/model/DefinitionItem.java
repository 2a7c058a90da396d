/*
 * Plain holder for one playback definition: id, display title and url; PlayerTitleView compares
 * entries by id.
 */
package com.valravia.player.widget.model;

/**
 * 清晰度项
 * 
 *
 */
public class DefinitionItem {
	public String id;
	public String title;
	public String url;
}
