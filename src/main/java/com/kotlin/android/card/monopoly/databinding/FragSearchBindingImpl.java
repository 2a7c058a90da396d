/*
 * Builds the frag_search binding. mapBindings walks the inflated tree into an eight-slot array,
 * with the root in slot 0 and seven views in the slots listed in viewIdMap, and those slots feed
 * the parent constructor. The layout has no variables or observable fields, so the only state is
 * dirtyFlags. invalidateAll sets dirtyFlags to 1 and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class FragSearchBindingImpl extends FragSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array, and these numbers must match the indexes
        // the private constructor reads. For example, titleBar is slot 1 and becomes the titleBar
        // field, while contentLayout is slot 2.
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.contentLayout, 2);
        viewIdMap.put(R.id.searchCardSuitView, 3);
        viewIdMap.put(R.id.cardLabel, 4);
        viewIdMap.put(R.id.selectCardView, 5);
        viewIdMap.put(R.id.suitLabel, 6);
        viewIdMap.put(R.id.suitImageView, 7);
    }

    public FragSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array: slot 0 for the root plus slots 1 to 7 from viewIdMap, so every
        // index the private constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView) bindings[3]
            , (com.kotlin.android.card.monopoly.widget.card.view.SelectCardView) bindings[5]
            , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
            );
        // Clears the root layout's tag before setRootTag stores this binding on the root view, so
        // the tag no longer holds its inflate-time value.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables that need their own bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
