/*
 * Callback for a tapped list row: gets the row's view and its position.
 */
package com.dravenix.mtmovie.widgets.pullrefresh;

import android.view.View;

/**
 * 列表条目点击
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
