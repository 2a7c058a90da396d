/*
 * Binds four views of a draft row into a DraftViewHolder and wires the row's swipe-delete view to
 * onDeleteClick. Each lookup throws if its id is missing under source, and the typed lookups also
 * throw on a type mismatch. unbind nulls the four fields, detaches the delete listener and clears
 * the target, and a second unbind throws because the target is already null.
 */
package com.dravenix.bussiness.draft;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class DraftListHolder$DraftAdapter$DraftViewHolder_ViewBinding implements Unbinder {
    private DraftListHolder.DraftAdapter.DraftViewHolder target;

    /**
     * Held only so unbind can detach the delete listener; the view itself is not stored on the
     * target.
     */
    private View deleteView;

    @UiThread
    public DraftListHolder$DraftAdapter$DraftViewHolder_ViewBinding(final DraftListHolder.DraftAdapter.DraftViewHolder target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_draft_item_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.comment_draft_item_content_tv, "field 'mContentTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_draft_item_time_tv, "field 'mTimeTv'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.comment_draft_select_cb, "field 'mCheckBox'", CheckBox.class);

        View view;
        // Only the handler is bound for this id, with no field on the target, so the view is kept
        // solely in deleteView.
        view = Utils.findRequiredView(source, R.id.draft_item_swipe_delete, "method 'onDeleteClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing listener means a quick double tap on delete reaches onDeleteClick
                // once.
                target.onDeleteClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DraftListHolder.DraftAdapter.DraftViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;
        target.mTimeTv = null;
        target.mCheckBox = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
