/*
 * Binds one category row: the layout's root ConstraintLayout and its categoryText view come from
 * the mapped view array, and the text shows the primary category name read from a
 * FamilyCategoryItemBinder. setBinder and setVariable mark a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes the text. The
 * constructor ends with invalidateAll, so the first pass runs even before any binder is set.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.BR;

public class ItemFamilyCategoryBindingImpl extends ItemFamilyCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFamilyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the category text. Both lookup tables
        // are null, so no extra views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFamilyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.categoryText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value with
        // only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending binder bit is folded into the
                // full-refresh bit. Both bits fall inside the 0x3 mask that executeBindings
                // checks.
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not a FamilyCategoryItemBinder. A
            // null value is accepted and empties the text on the next pass.
            setBinder((com.kotlin.android.community.family.component.ui.manage.adapter.FamilyCategoryItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.family.component.ui.manage.adapter.FamilyCategoryItemBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setBinder call that lands while
            // bindings run then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String binderCategoryPrimaryCategoryName = null;
        com.kotlin.android.app.data.entity.community.group.GroupCategory binderCategory = null;
        com.kotlin.android.community.family.component.ui.manage.adapter.FamilyCategoryItemBinder binder = this.binder;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.getCategory()
                    binderCategory = binder.getCategory();
                }


                // A null binder or a null category leaves the name null, so setText empties the
                // view instead of keeping earlier text.
                if (binderCategory != null) {
                    // read binder.getCategory().primaryCategoryName
                    binderCategoryPrimaryCategoryName = binderCategory.getPrimaryCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, binderCategoryPrimaryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
