/*
 * Callback for a long-pressed list row: gets the row's view and its position.
 */
package com.dravenix.mtmovie.widgets.pullrefresh;

import android.view.View;

/**
 * 列表条目长按
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
