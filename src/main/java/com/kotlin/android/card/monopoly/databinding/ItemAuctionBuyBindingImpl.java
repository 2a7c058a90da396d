/*
 * Fills the trade item binding. Thirteen view ids map to slots 1 to 13, mapBindings fills a
 * fourteen-slot array with the root in slot 0, and the private constructor passes the slots to the
 * parent in its parameter order. No expression reads the buy binder, so executeBindings only
 * resets the flag that invalidateAll sets during construction.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.adapter.AuctionBuyBinder;

public class ItemAuctionBuyBindingImpl extends ItemAuctionBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Each number is the slot the private constructor reads back, e.g. btnFixPrice at 12 and
        // btnStartPrice at 13 are the first two parent arguments.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llHeaderInfo, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvTime, 3);
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(R.id.flImageContainer, 5);
        viewIdMap.put(R.id.cardImageView, 6);
        viewIdMap.put(R.id.suitImageView, 7);
        viewIdMap.put(R.id.llPriceArea, 8);
        viewIdMap.put(R.id.desNameView, 9);
        viewIdMap.put(R.id.desStartView, 10);
        viewIdMap.put(R.id.desFixView, 11);
        viewIdMap.put(R.id.btnFixPrice, 12);
        viewIdMap.put(R.id.btnStartPrice, 13);
    }

    /**
     * -1 makes the binding pending before the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1L;

    public ItemAuctionBuyBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the root slot plus thirteen ids; it must stay above the highest index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes,
                viewIdMap));
    }

    private ItemAuctionBuyBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A view at a mapped id with another class fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (com.kotlin.android.card.monopoly.widget.card.image.CardImageView) bindings[6]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[11]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[9]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[10]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 2 is the value this code uses.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void setAuctionBuyBinder(@Nullable AuctionBuyBinder AuctionBuyBinder) {
        // Stores the reference only; nothing is rebound.
        this.auctionBuyBinder = AuctionBuyBinder;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for other ids so callers can tell the variable belongs elsewhere.
        if (BR.auctionBuyBinder == variableId) {
            setAuctionBuyBinder((AuctionBuyBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
