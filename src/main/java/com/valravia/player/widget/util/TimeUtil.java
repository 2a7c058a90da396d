/*
 * Formats second counts as play-time strings, padding each field to two digits; a zero or negative
 * field prints as 00.
 */
package com.valravia.player.widget.util;

/**
 * 时间格式化util
 */
public class TimeUtil {
	
	/**
	 * For 3725 seconds this gives hour 1, minute 2, second 5, so the result is 01:02:05 with
	 * showHour. Without showHour, hours are dropped and minutes wrap at 60, so the same input
	 * gives 02:05.
	 */
	public static String formatPlayTime(int currentSecond, boolean showHour) {
		int second = currentSecond % 60;
		int min = currentSecond / 60 % 60;
		int hour = currentSecond / (60 * 60);
		StringBuilder timebuffer = new StringBuilder();
		
		if(showHour){
			if (hour <= 0) {
				timebuffer.append("00");
			} else if (hour < 10) {
				timebuffer.append("0");
				timebuffer.append(hour);
			} else {
				timebuffer.append(hour);
			}
			timebuffer.append(":");
		}
		
		if (min <= 0) {
			timebuffer.append("00");
		} else if (min < 10) {
			timebuffer.append("0");
			timebuffer.append(min);
		} else {
			timebuffer.append(min);
		}
		timebuffer.append(":");
		if (second <= 0) {
			timebuffer.append("00");
		} else if (second < 10) {
			timebuffer.append("0");
			timebuffer.append(second);
		} else {
			timebuffer.append(second);
		}
		return timebuffer.toString();
	}
	
	/**
	 * 音频时长格式化
	 */
	public static String formatPlayDurition(int duration) {
		int second = duration % 60;
		int min = duration / 60;
		StringBuilder timebuffer = new StringBuilder();
		if (min <= 0) {
			timebuffer.append("00");
		} else if (min < 10) {
			timebuffer.append("0");
			timebuffer.append(min);
		} else {
			timebuffer.append(min);
		}
		timebuffer.append("'");
		if (second <= 0) {
			timebuffer.append("00");
		} else if (second < 10) {
			timebuffer.append("0");
			timebuffer.append(second);
		} else {
			timebuffer.append(second);
		}
		timebuffer.append("''");
		return timebuffer.toString();
	}
}
