/*
 * Connects a created film-list row's views to its binder: the constructor maps three views by id,
 * routes taps on the row to the binder and marks the binding dirty. setVariable accepts only the
 * binder, sets bit 0x1 and requests a rebind. executeBindings then writes the list title, but only
 * when the binder is a MineMyCreateBinder. mDirtyFlags is read and written only inside
 * synchronized blocks on this object.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Maps the views of item_mine_my_create; the variables are kept for the code that reads them back.
 */
public class ItemMineMyCreateBindingImpl extends ItemMineMyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 match the casts in the private constructor, and mapBindings is given 4
        // slots so that index 3 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCoverIv, 1);
        sViewsWithIds.put(R.id.mUpdateTimeTv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
    }
    private final android.widget.TextView titleTv;

    public ItemMineMyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineMyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // mBinder is null until setVariable runs, so taps that arrive earlier are ignored, and
        // later taps reach whichever binder is current.
        root.setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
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
        boolean variableSet = true;
        // Any id other than BR.binder returns false without storing anything, and a value that is
        // not a MultiTypeBinder throws ClassCastException at the cast.
        if (BR.binder == variableId) {
            mBinder = (com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty bits are cleared without being checked, so each pass rewrites the title
            // from the current binder. Other binder types leave titleTv unchanged.
            mDirtyFlags = 0;
        }
        // 片单名
        if (mBinder instanceof com.kotlin.tablet.ui.mine.binder.MineMyCreateBinder) {
            titleTv.setText(((com.kotlin.tablet.ui.mine.binder.MineMyCreateBinder) mBinder).getBean().getTitle());
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** the row's binder; taps on the row's click views go to its onClick */
    @Nullable
    private com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?> mBinder;
}
