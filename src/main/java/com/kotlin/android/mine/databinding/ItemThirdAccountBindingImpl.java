/*
 * Binds one row of the third-party account list. Inflation maps three id-tagged views into the
 * base fields, and setting the binder variable marks the binding dirty and asks for a rebind. The
 * dirty bits in mDirtyFlags are guarded by the instance lock and link setAccountBinder,
 * invalidateAll, hasPendingBindings and executeBindings. When the library later runs
 * executeBindings, it clears the bits and points the status text's click at the binder, or removes
 * the listener when the binder is null.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.ThirdAccountBinder;

/**
 * Maps the views of item_third_account; the variables are kept for the code that reads them back.
 */
public class ItemThirdAccountBindingImpl extends ItemThirdAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to its slot in the bindings array; for example
        // R.id.status_text goes to slot 3, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
    }

    public ItemThirdAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, so adding a view at index 4 would need this count
        // raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThirdAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        setRootTag(root);
        // Runs after the super call so the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0 is the only flag in use.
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
        // Only BR.binder is accepted; any other id returns false and changes nothing, and a
        // non-null value of another type fails the cast.
        if (BR.binder == variableId) {
            setAccountBinder((ThirdAccountBinder) variable);
            return true;
        }
        return false;
    }

    public void setAccountBinder(@Nullable ThirdAccountBinder AccountBinder) {
        this.accountBinder = AccountBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the binder is read, so a setAccountBinder call during this
            // pass sets the bit again and requests another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // the status text calls accountBinder::onClick
        final ThirdAccountBinder binder = accountBinder;
        // The lambda captures the local copy, so the listener keeps the binder seen in this pass;
        // a null binder clears any earlier listener.
        statusText.setOnClickListener(binder == null ? null : v -> binder.onClick(v));
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
