/*
 * Concrete binding for one tag line. It maps the tagList recycler view into the superclass and
 * stores the binder given through setBinder or setVariable. Bit 0x1 marks a new binder and bit 0x2
 * a full invalidation. executeBindings reads neither bit and only resets the flags, so a binding
 * pass changes no view.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagLineItemBinder;

/**
 * Binds one line of tags. The line's tags are set by the binder itself, so nothing is bound from
 * expressions; the binder is only kept.
 */
public class ItemPersonTagLineBindingImpl extends ItemPersonTagLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tagList fills slot 1 of the bindings array. With the root in slot 0, mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.tagList, 1);
    }

    public ItemPersonTagLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonTagLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Runs after the root's plain tag has been cleared above. setRootTag then ties this
        // binding to the root view under its own key.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.binder == variableId) {
            // Routes through setBinder, so the dirty bit, the property notification and the rebind
            // request happen just as with a direct call.
            setBinder((PersonTagLineItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable PersonTagLineItemBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that BR.binder changed. requestRebind then schedules a
        // pass that, here, only clears the flags.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
