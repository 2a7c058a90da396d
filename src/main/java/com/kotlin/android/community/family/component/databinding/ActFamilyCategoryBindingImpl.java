/*
 * Fills the act_family_category binding. mapBindings collects the root MultiStateView into slot 0
 * and the view with id mActFamilyCategoryRv into slot 1 of a two-slot array. The private
 * constructor then casts them to MultiStateView and RecyclerView for the superclass. invalidateAll
 * raises the dirty flag and executeBindings clears it, without setting any view property.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

public class ActFamilyCategoryBindingImpl extends ActFamilyCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActFamilyCategoryRv, 1);
    }

    public ActFamilyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActFamilyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            );
        // Clears the tag the layout uses to mark this view for mapBindings. setRootTag then
        // records this binding on the root.
        this.multiStateView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones and lowers it to 0x1, so
        // the first rebind is pending as soon as the object exists.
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
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
