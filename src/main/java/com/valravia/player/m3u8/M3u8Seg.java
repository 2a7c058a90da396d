package com.valravia.player.m3u8;

/**
 * One segment of an m3u8 playlist: its position in the list, its length in seconds and its URL.
 */
public class M3u8Seg {

	public int index;
	public int seconds;
	public String url;
}
