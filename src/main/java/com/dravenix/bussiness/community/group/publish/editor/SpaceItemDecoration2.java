/*
 * Offsets every item view except the first downward by 10 dp, leaving a gap between consecutive
 * rows.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.utils.MScreenUtils;

/**
 * A 10 dp gap above every attached movie but the first.
 */
class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item, at position 0, gets no offset. Neither does a view whose adapter
        // position is unknown, since it reports -1.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = MScreenUtils.dp2px(10);
        }
    }
}
