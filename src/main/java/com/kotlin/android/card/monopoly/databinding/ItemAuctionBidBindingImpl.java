/*
 * Fills the bid item binding. Seventeen view ids map to slots 1 to 17, mapBindings fills an
 * eighteen-slot array with the root in slot 0, and the private constructor casts each slot to the
 * type the parent expects. The auction binder is only stored, and executeBindings just clears the
 * dirty flag that invalidateAll set, so hasPendingBindings turns false after the first pass.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.BR;

public class ItemAuctionBidBindingImpl extends ItemAuctionBidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        // The numbers are array indexes, not an ordering; the private constructor reads them back
        // by the same numbers, e.g. ctlBidCard at 15 becomes the fifth parent argument.
        viewIdMap = new android.util.SparseIntArray();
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
        viewIdMap.put(R.id.llPickCard, 12);
        viewIdMap.put(R.id.tipsView, 13);
        viewIdMap.put(R.id.btnPickCard, 14);
        viewIdMap.put(R.id.ctlBidCard, 15);
        viewIdMap.put(R.id.btnFixPrice, 16);
        viewIdMap.put(R.id.btnStartPrice, 17);
    }

    /**
     * Nonzero from the start so the binding reads as pending before any pass.
     */
    private long dirtyFlags = -1L;

    public ItemAuctionBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root plus seventeen ids; it must exceed the largest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private ItemAuctionBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnFixPrice comes from
        // slot 16, btnPickCard from 14, btnStartPrice from 17.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (com.kotlin.android.card.monopoly.widget.card.image.CardImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[11]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[9]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[10]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of
            // the flags do not interleave.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void setAuctionBinder(@Nullable com.kotlin.android.card.monopoly.adapter.AuctionBinder AuctionBinder) {
        // Writes the bindable field directly; no property-change notice is sent.
        this.auctionBinder = AuctionBinder;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails in the cast.
        if (BR.auctionBinder == variableId) {
            setAuctionBinder((com.kotlin.android.card.monopoly.adapter.AuctionBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
