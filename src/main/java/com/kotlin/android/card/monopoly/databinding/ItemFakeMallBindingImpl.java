/*
 * Connects the item_fake_mall layout to its views: the constructor maps the inflated tree into a
 * two-slot array, keeping the root ConstraintLayout in slot 0 and the item view, found through
 * viewIds, in slot 1. The class holds no bindable variables, so its dirty flag only records that a
 * first pass is owed. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class ItemFakeMallBindingImpl extends ItemFakeMallBinding  {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // The value 1 is the slot in the array built by mapBindings that receives the view with
        // this id; the constructor casts bindings[1] to get itemFake.
        viewIds.put(R.id.item_fake, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll replaces it;
     * hasPendingBindings treats any non-zero value as pending work.
     */
    private long dirtyFlags = -1L;

    public ItemFakeMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds)
        );
    }
    private ItemFakeMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.card.monopoly.widget.fake.FakeListItemView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
