/*
 * Concrete binding for the organization-authentication layout that holds no variables and watches
 * no fields. Its constructor has mapBindings collect the root and five id-tagged views into a
 * six-slot array and passes those slots to the superclass by type. It then tags the root and calls
 * invalidateAll so a rebind is queued. executeBindings then just clears the dirty flag.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.R;

public class ActivityOrganizationAuthBindingImpl extends ActivityOrganizationAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot: argeeCB 1, submitBtn 2, scrollView 3, inputView 4, photoView
        // 5, with slot 0 left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.argeeCB, 1);
        sViewsWithIds.put(R.id.submitBtn, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.inputView, 4);
        sViewsWithIds.put(R.id.photoView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrganizationAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false. Slots are read out of numeric
        // order to fit the superclass parameter order; for example, the submit view from slot 2
        // goes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.kotlin.android.mine.ui.widgets.AuthenInputView) bindings[4]
            , (com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
