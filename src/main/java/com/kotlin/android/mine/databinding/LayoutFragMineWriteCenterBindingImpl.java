/*
 * Binds layout_frag_mine_write_center by mapping fourteen id-tagged views into the base class
 * fields. They are nine text views, a ViewFlipper, two images, a CardView and a ConstraintLayout.
 * There are no variables and no observed fields. After construction the only state is one dirty
 * bit, which executeBindings clears without touching any view.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Maps the views of layout_frag_mine_write_center; the variables are kept for the code that reads them back.
 */
public class LayoutFragMineWriteCenterBindingImpl extends LayoutFragMineWriteCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 14 with no gaps, and the constructor reads each slot by the
        // same number, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_tv, 1);
        sViewsWithIds.put(R.id.second_tv, 2);
        sViewsWithIds.put(R.id.third_tv, 3);
        sViewsWithIds.put(R.id.fourth_tv, 4);
        sViewsWithIds.put(R.id.fifth_tv, 5);
        // For example, R.id.notice_flipper lands in slot 6, which the constructor casts to
        // ViewFlipper.
        sViewsWithIds.put(R.id.notice_flipper, 6);
        sViewsWithIds.put(R.id.sixth_tv, 7);
        sViewsWithIds.put(R.id.first_iv, 8);
        sViewsWithIds.put(R.id.second_iv, 9);
        // Slots 10 and 11 are the CardView and the ConstraintLayout, read back by those casts.
        sViewsWithIds.put(R.id.write_center_card, 10);
        sViewsWithIds.put(R.id.write_center_root, 11);
        sViewsWithIds.put(R.id.seventh_tv, 12);
        sViewsWithIds.put(R.id.eighth_tv, 13);
        sViewsWithIds.put(R.id.ninth_tv, 14);
    }

    public LayoutFragMineWriteCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold indexes 0 to 14, so a new view at index 15 would need this count
        // raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFragMineWriteCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. A slot that holds a
        // different view type fails its cast during construction.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ViewFlipper) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (CardView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        // Tags the root view with this binding so it can be found from that view.
        setRootTag(root);
        // Requests the first pass only after every view has been handed to the base.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value reads as pending.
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
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
