/*
 * Adds half the spacing to the left and right of every item, so neighbours end up a full spacing
 * apart and the list edges get half. Example: 16 gives 8 on each side. Integer division drops an
 * odd pixel, so 15 gives 7 on each side.
 */
package com.dravenix.bussiness.daily.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RcmdItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
    }

    public void setItemOffsets(int spacing) {
        this.spacing = spacing;
    }
}
