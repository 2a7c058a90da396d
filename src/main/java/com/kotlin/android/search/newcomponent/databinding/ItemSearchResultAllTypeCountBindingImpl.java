/*
 * Attaches a click listener to the count text view and sends each click to the current
 * AllTypeCountBinder. No text or other property is bound from the binder. Pending work is a bit
 * set in mDirtyFlags, read and cleared under the instance lock. setBinder raises 0x1 and
 * invalidateAll sets 0x2. Only the 0x2 bit causes view work in executeBindings, namely installing
 * the listener.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.generated.callback.ClickCallback;
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeCountBinder;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

public class ItemSearchResultAllTypeCountBindingImpl extends ItemSearchResultAllTypeCountBinding implements ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 = binder, 0x2 = static bindings
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with id 1 and forwards to onItemClick. The click path reads
     * the binder at click time, so a binder changed later is still reached.
     */
    @Nullable
    private final View.OnClickListener mCallback92;

    public ItemSearchResultAllTypeCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root, at index 0, which is also the count text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultAllTypeCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit. It replaces any pending binder bit, which carries no
                // view work in this class anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed. The initial -1 holds only until the constructor runs
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the binder variable id and returns false for any other id.
        if (BR.binder == variableId) {
            setBinder((AllTypeCountBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable AllTypeCountBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Marks the binder as changed and schedules a pass. That pass does nothing visible
            // here, because no view reads the binder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes sure a flag raised during the pass leads
            // to a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass triggered only by setBinder (0x1) skips this branch. The listener is set once,
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.countText.setOnClickListener(mCallback92);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Taken into a local so that the null test and the dispatch use the same reference.
        MultiTypeBinder binder = this.binder;
        // binder != null
        boolean binderJavaLangObjectNull = false;

        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            // With a null binder the click is ignored. Otherwise the clicked view goes to the
            // binder, and the callback id is not used.
            binder.dispatchAttach(callbackArg_1);
        }
    }
}
