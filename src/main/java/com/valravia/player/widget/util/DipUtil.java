/*
 * Converts dip to pixels by screen density, adding 0.5 to round; 34 dip at density 2.75 gives 94
 * px.
 */
package com.valravia.player.widget.util;

import android.content.Context;

public class DipUtil {
	public static int dipToPx(Context context, int dip) {
		return (int) (context.getResources().getDisplayMetrics().density * dip + 0.5F);
	}
}
