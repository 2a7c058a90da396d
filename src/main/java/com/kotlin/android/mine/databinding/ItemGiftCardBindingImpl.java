/*
 * Concrete binding for item_gift_card that shows a gift card's name and number in two TextViews
 * kept as private fields. Because the id table is empty, mapBindings locates those two views by
 * their binding tags into slots 1 and 2 of a three-slot array. setVariable accepts BR.binder,
 * stores a GiftCardBinder, marks bit 0 and requests a rebind; executeBindings clears the flags and
 * writes both texts from the binder's card on every pass.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Maps the views of item_gift_card; the variables are kept for the code that reads them back.
 */
public class ItemGiftCardBindingImpl extends ItemGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public ItemGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // These two views are not exposed on the parent type, so only executeBindings writes to
        // them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        // Any other id is refused before anything changes.
        if (BR.binder != variableId) return false;
        this.mBinder = (com.kotlin.android.mine.binder.GiftCardBinder) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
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
        // card is null when there is no binder, and a null card sets both texts to null, clearing
        // the views. The dirty flags are not consulted here, so both texts are written on every
        // pass.
        com.kotlin.android.app.data.entity.mine.GiftCardList.Member card = mBinder != null ? mBinder.getBean().getCard() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, card != null ? card.getCName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, card != null ? card.getCNum() : null);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Set only through setVariable; null until then.
     */
    private com.kotlin.android.mine.binder.GiftCardBinder mBinder;
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
