/*
 * Wires the rating-detail layout to its binding. A static table assigns nine view ids to slots 2
 * to 10 of the array that mapBindings fills. The constructor hands those slots to the superclass
 * fields and keeps slot 1 as a private view, on which each full binding pass paints a two-colour
 * gradient. The 64-bit mDirtyFlags, guarded by this object's monitor, links the methods:
 * invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings consumes the flags.
 */
package com.kotlin.android.review.component.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.ColorBindingKt;

import com.kotlin.android.review.component.R;

public class ActRatingDetailBindingImpl extends ActRatingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this table; the constructor reads them as the root
        // MultiStateView and a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRatingDetailPicIv, 2);
        sViewsWithIds.put(R.id.mRatingDetailBackIv, 3);
        sViewsWithIds.put(R.id.mRatingDetailScoreTitleTv, 4);
        sViewsWithIds.put(R.id.mRatingDetailScoreTv, 5);
        sViewsWithIds.put(R.id.mRatingDetailScoreCountTv, 6);
        sViewsWithIds.put(R.id.mRatingDetailRatingRatiosRv, 7);
        sViewsWithIds.put(R.id.mRatingDetailSubScoreTitleTv, 8);
        sViewsWithIds.put(R.id.mRatingDetailSubScoreCountTv, 9);
        sViewsWithIds.put(R.id.mRatingDetailSubScoreRv, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ActRatingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array size 11 covers slots 0 to 10, since the highest index in the table is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActRatingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.multiStateView.setTag(null);
        // Slot 1 is kept privately because the superclass takes no field for it, and
        // executeBindings needs it for the gradient.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which applies the gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any other bits are replaced by 0x1, the only bit
                // executeBindings tests.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under one lock means a flag set by another thread after the clear
        // stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Gradient background is only applied on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colours are looked up from resources on every full pass; the last argument is
            // passed as 0.
            ColorBindingKt.setBgGradientColors(this.mboundView1, getColorFromResource(mboundView1, R.color.color_30ffffff), getColorFromResource(mboundView1, R.color.color_ffffff), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
