/*
 * Computes the size a video should take inside a container so that it fills one side of the
 * container and keeps its aspect ratio.
 */
package com.valravia.player.widget.util;

import com.valravia.player.widget.model.LayoutRect;

public class ViewSizeUtil {
	/***
	 * 获取View,根据比例适当的大小
	 * 
	 * @param containerW
	 *            容器宽（针对横屏而言）
	 * @param containerH
	 *            容器高（针对竖屏而言）
	 * @param videoW
	 *            视频的宽
	 * @param videoH
	 *            视频的高
	 * @return 比例相同或视频宽高为0时返回null
	 */
	public static LayoutRect adaptionSize(int containerW, int containerH,
			int videoW, int videoH) {
		if (videoW == 0 || videoH == 0) {
			return null;
		}
		LayoutRect rect = new LayoutRect();
		double videoRatio = 1.0 * videoW / videoH;
		// With a positive video ratio the container is turned to landscape (width at least
		// height); otherwise it is turned to portrait.
		if (videoRatio > 0) {
			if (containerW <= containerH) {
				int tmp = containerW;
				containerW = containerH;
				containerH = tmp;
			}
		} else {
			if (containerW > containerH) {
				int tmp = containerW;
				containerW = containerH;
				containerH = tmp;
			}
		}

		double containerRatio = 1.0 * containerW / containerH;
		int correctH = 0;
		int correctW = 0;
		// A wider video is bound by width and a narrower one by height, using integer division. A
		// 1080x1920 container becomes 1920x1080 (ratio 1.78). A 640x480 video (1.33) then gives
		// 1440x1080, a 1920x800 video (2.4) gives 1920x800, and a 1280x720 video matches the ratio
		// and returns null.
		if (videoRatio > containerRatio) {
			correctW = containerW;
			correctH = correctW * videoH / videoW;
		} else if (videoRatio < containerRatio) {
			correctH = containerH;
			correctW = correctH * videoW / videoH;
		} else {
			return null;
		}

		rect.width = correctW;
		rect.height = correctH;
		return rect;
	}
}
