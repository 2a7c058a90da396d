/*
 * Shows one class entry whose name text, selection marker and root background all follow the
 * item's selected flag. setItem or setVariable records a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads the name and the selected flag once,
 * derives colors and visibility, and writes all views in one block. The constructor calls
 * invalidateAll last, so the first pass runs with no item and shows an unselected row with empty
 * text.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;

public class ItemFamilyClassBindingImpl extends ItemFamilyClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFamilyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the selection view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFamilyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.nameView.setTag(null);
        this.selectionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it overwrites any pending item bit. Both bits
                // still pass the 0x3 mask, so nothing is skipped.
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
            // Only BR.item is accepted. Any other id returns false and leaves the binding
            // unchanged.
            setItem((com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem Item) {
        this.item = Item;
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps a setItem call made during the
            // pass for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemIsSelected = false;
        android.graphics.drawable.Drawable bgRootDrawable = null;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        int textViewTextColor = 0;
        java.lang.String itemName = null;
        int itemIsSelectedColor00ffffffColorArgb = 0;
        com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isSelected stays false and the name stays null, so the row
                // binds as unselected with empty text.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                // read item.isSelected ? @color/color_ffffff : @color/color_00ffffff
                itemIsSelectedColor00ffffffColorArgb = getColorFromResource(mboundView0, (itemIsSelected) ? R.color.color_ffffff : R.color.color_00ffffff);
                // read item.isSelected ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelected ? @color/color_1d2736 : @color/color_8798af
                textViewTextColor = (itemIsSelected) ? getColorFromResource(nameView, R.color.color_1d2736) : getColorFromResource(nameView, R.color.color_8798af);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameView.setTextColor(textViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            this.selectionView.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
            // convertColorToDrawable wraps the color int in a ColorDrawable, and setBackground
            // applies it to the root layout.
            bgRootDrawable = Converters.convertColorToDrawable(itemIsSelectedColor00ffffffColorArgb);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgRootDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
