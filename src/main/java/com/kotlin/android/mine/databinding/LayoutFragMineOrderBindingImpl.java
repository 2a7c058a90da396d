/*
 * Wires the views of the order section layout to the fields of LayoutFragMineOrderBinding and
 * styles its root. The static table gives eight view ids the slots 1 to 8. The public constructor
 * lets mapBindings fill a nine-slot array from the root, and the private constructor hands those
 * slots to the superclass while keeping slot 0 as the root ConstraintLayout. Rebinding runs
 * through a single dirty bit: invalidateAll sets it and requests a rebind, and executeBindings
 * takes and clears it under the object lock before applying the round background.
 */
package com.kotlin.android.mine.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.R;

public class LayoutFragMineOrderBindingImpl extends LayoutFragMineOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 does not appear here because
        // mapBindings fills it with the root view.
        sViewsWithIds.put(R.id.mTicketOrderCl, 1);
        sViewsWithIds.put(R.id.mTicketOrderIv, 2);
        sViewsWithIds.put(R.id.mCardCouponCl, 3);
        sViewsWithIds.put(R.id.mCardCouponIv, 4);
        sViewsWithIds.put(R.id.mYouZanGoodsOrderCl, 5);
        sViewsWithIds.put(R.id.mYouZanGoodsOrderIv, 6);
        sViewsWithIds.put(R.id.mDigitalCollectiblesCl, 7);
        sViewsWithIds.put(R.id.mDigitalCollectiblesIv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFragMineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover the highest slot used below, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFragMineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so slots 3 and 4
        // come first; changing an index here puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings draws the root background.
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
        // Reports success for every id without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during
            // binding sets the bit again, and that bit is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewStyler.applyRoundBackground(
                        this.mboundView0,
                        5,
                        5,
                        0.05f,
                        getColorFromResource(this.mboundView0, R.color.color_f3f4f6),
                        android.graphics.Color.TRANSPARENT);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
