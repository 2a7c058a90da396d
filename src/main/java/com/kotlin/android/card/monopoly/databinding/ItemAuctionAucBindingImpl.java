/*
 * Binds the auction item layout to typed view fields. The static block assigns fifteen view ids to
 * slots 1 to 15, the public constructor has mapBindings fill a sixteen-slot array from the root,
 * and the private constructor passes those slots to the parent. No expression reads the auction
 * binder, so a rebind only clears the dirty state.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.BR;

public class ItemAuctionAucBindingImpl extends ItemAuctionAucBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slot 0 is absent because mapBindings stores the root view there; every number here must
        // be unique and below 16.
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
        viewIdMap.put(R.id.btnCancel, 12);
        viewIdMap.put(R.id.llPickCard, 13);
        viewIdMap.put(R.id.tipsView, 14);
        viewIdMap.put(R.id.btnPickCard, 15);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 2.
     */
    private long dirtyFlags = -1L;

    public ItemAuctionAucBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 16 is one root slot plus the fifteen mapped ids, so a new id in viewIdMap needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes,
                viewIdMap));
    }

    private ItemAuctionAucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // 0 observable fields are tracked. Each slot is cast to a widget type, so a view of
        // another class at that id fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (com.kotlin.android.card.monopoly.widget.card.image.CardImageView) bindings[6]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[11]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[9]
                , (com.kotlin.android.card.monopoly.widget.DesTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.bidLayout.setTag(null);
        // Registers this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void setAuctionBinder(@Nullable com.kotlin.android.card.monopoly.adapter.AuctionBinder AuctionBinder) {
        // Stores the reference only; no rebind is requested.
        this.mAuctionBinder = AuctionBinder;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false so callers can tell the variable is not in this layout; a value
        // of the wrong type fails in the cast.
        if (BR.auctionBinder == variableId) {
            setAuctionBinder((com.kotlin.android.card.monopoly.adapter.AuctionBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
