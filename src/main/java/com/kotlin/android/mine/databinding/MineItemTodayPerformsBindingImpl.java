/*
 * Maps the row mine_item_today_performs to a LinearLayout and six TextViews and passes them to the
 * superclass. The static id map assigns each view a slot, mapBindings fills the slots from the
 * view tree, and the private constructor casts and forwards them. Construction then tags the root
 * and dirties bit 0, but executeBindings only clears the flag, and the TodayPerformBinder set
 * through setTodayPerformsBinder is stored without being read in any pass.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.TodayPerformBinder;

/**
 * Maps the views of mine_item_today_performs; the variables are kept for the code that reads them back.
 */
public class MineItemTodayPerformsBindingImpl extends MineItemTodayPerformsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices cast in the private constructor: rootLayout
        // goes to 1, and first_text through sixth_text go to 2 through 7.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.fourth_text, 5);
        sViewsWithIds.put(R.id.fifth_text, 6);
        sViewsWithIds.put(R.id.sixth_text, 7);
    }

    public MineItemTodayPerformsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 1 to 7 come from the map above, and the constructor does not read
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineItemTodayPerformsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in map order; slot 1 must be a LinearLayout and slots 2 to 7 TextViews,
        // or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        setRootTag(root);
        // Ensures one pass after construction even though that pass writes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this replaces the all-ones start value.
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
        // Every id gets false, so the binder reaches this object only through the setter below.
        variableSet = false;
            return variableSet;
    }

    public void setTodayPerformsBinder(@Nullable TodayPerformBinder TodayPerformBinder) {
        // Stores the binder only: it does not dirty the binding or request a rebind, and
        // executeBindings never reads it.
        this.mTodayPerformsBinder = TodayPerformBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pass; the six TextViews keep whatever the layout or other
            // code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
