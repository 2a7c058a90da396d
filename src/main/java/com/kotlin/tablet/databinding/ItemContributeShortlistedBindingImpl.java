/*
 * Fills the shortlisted row from a ContributeShortlistBinder. The constructor finds the row's text
 * views by id and hands the serial-number view to the base class. setVariable stores the binder,
 * sets the single dirty bit under the lock and calls requestRebind. executeBindings then clears
 * the bit and writes the binder's statistics into the nickname and finalists views.
 * hasPendingBindings reports that bit.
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
 * Maps the views of item_contribute_shortlisted; the variables are kept for the code that reads them back.
 */
public class ItemContributeShortlistedBindingImpl extends ItemContributeShortlistedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the array that mapBindings returns. Slot 1 goes to the base
        // class's serial-number view, and slots 2 and 3 go to the two private fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 1);
        sViewsWithIds.put(R.id.nicknameTv, 2);
        sViewsWithIds.put(R.id.finalistsTv, 3);
    }
    private final android.widget.TextView nicknameTv;
    private final android.widget.TextView finalistsTv;
    @Nullable
    private com.kotlin.tablet.ui.contribute.binder.ContributeShortlistBinder mBinder;

    public ItemContributeShortlistedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the mapped array, which covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContributeShortlistedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.nicknameTv = (android.widget.TextView) bindings[2];
        this.finalistsTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the row dirty so the first pass runs executeBindings before any binder is set.
        // Java runs the field initializer before this constructor body, so the all-ones value is
        // already replaced here.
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
        // Any other id returns false, which tells the caller this layout does not declare that
        // variable.
        if (BR.binder == variableId) {
            mBinder = (com.kotlin.tablet.ui.contribute.binder.ContributeShortlistBinder) variable;
            synchronized(this) {
                // The bit is set under the same lock that executeBindings uses to clear it, so
                // hasPendingBindings reads a consistent value.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change notification
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared before the views are written. A binder set while this pass runs
            // marks the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // 昵称与入围数（缺省为 0）
        com.kotlin.android.app.data.entity.filmlist.TalentStatistics statistics = mBinder == null ? null : mBinder.getData();
        // With no binder, or no data, both views keep the text they last held.
        if (statistics != null) {
            nicknameTv.setText(statistics.getUserNickName());
            // safeUnbox turns a null count into 0. For example, null passes "0" to the format
            // string and 12 passes "12".
            finalistsTv.setText(finalistsTv.getResources().getString(R.string.tablet_film_list_num_finalists,
                    String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(statistics.getNumFinalists()))));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
