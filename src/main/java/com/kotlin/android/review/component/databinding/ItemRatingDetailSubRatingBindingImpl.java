/*
 * Concrete binding for the sub-rating row, which declares no variables. Its constructor maps the
 * root and three id'd views into an Object array and hands the typed views to the parent
 * constructor. Dirty tracking uses a single bit: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because there are no expressions to evaluate. setVariable reports
 * success for any id without storing anything.
 */
package com.kotlin.android.review.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.R;

public class ItemRatingDetailSubRatingBindingImpl extends ItemRatingDetailSubRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // slots 1 to 3 plus the root give 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rating_detail_sub_rating_title_tv, 1);
        sViewsWithIds.put(R.id.item_rating_detail_sub_rating_progress_view, 2);
        sViewsWithIds.put(R.id.item_rating_detail_sub_rating_num_tv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemRatingDetailSubRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRatingDetailSubRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.kotlin.android.widget.rating.RatingView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag left on the root during inflation. setRootTag then stores this binding on
        // the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
