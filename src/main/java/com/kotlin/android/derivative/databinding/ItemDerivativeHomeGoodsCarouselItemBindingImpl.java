/*
 * Binds item_derivative_home_goods_carousel_item by handing its root view and the stored item to
 * GoodsListItemBinding.show whenever the item is a GoodsItem. No view ids are mapped, so the
 * one-slot array holds only the root. setItem stores the value, sets bit 0 under the lock,
 * notifies BR.item and requests a rebind. The later executeBindings clears the flag and then calls
 * show. A null item or one of any other type leaves the views as they are.
 */
package com.kotlin.android.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.BR;
import com.kotlin.android.derivative.R;
import com.kotlin.android.derivative.ui.home.bean.GoodsItem;

/**
 * Binds item_derivative_home_goods_carousel_item: the item fills the goods card as in a goods row.
 */
public class ItemDerivativeHomeGoodsCarouselItemBindingImpl extends ItemDerivativeHomeGoodsCarouselItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no child is looked up; show receives the root instead.
        sViewsWithIds = null;
    }

    public ItemDerivativeHomeGoodsCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDerivativeHomeGoodsCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            // BR.item is the only accepted id; the cast to Object cannot fail, so any value is
            // stored.
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marking bit 0 before requesting the rebind keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Unlike invalidateAll, this keeps any other flag bits set and only adds bit 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before show runs, so a setItem made during show sets bit 0 again
            // instead of having it wiped.
            mDirtyFlags = 0;
        }
        // instanceof is false for null, so a null item or a non-GoodsItem value skips show and the
        // root keeps its previous content.
        if (mItem instanceof GoodsItem) {
            GoodsListItemBinding.show(getRoot(), (GoodsItem) mItem);
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
