package com.common.widgets.recycler.wrapper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of the lists whose items change while shown (the live pages' rows).
 */
public class DynamicLinearLayoutManager extends LinearLayoutManager {

    public DynamicLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
