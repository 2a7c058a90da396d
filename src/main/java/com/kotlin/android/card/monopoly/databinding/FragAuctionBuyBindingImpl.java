/*
 * Builds the auction-buy binding from an inflated view. A static table places ten ids at slots
 * 1–10 of an 11-slot array, and the root CoordinatorLayout takes slot 0. The private constructor
 * casts each slot to its widget type in the order the parent constructor expects. The dirty-flag
 * cycle matches FragAuctionBiddingBindingImpl: the constructor calls invalidateAll, and
 * executeBindings only clears the flag, since there are no variables or observed fields.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class FragAuctionBuyBindingImpl extends FragAuctionBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slot indices, not the order of the parent's fields: llFilter at slot 4
        // becomes filterContainer, and llResult at slot 7 becomes resultContainer.
        sViewsWithIds.put(R.id.mAppBarLayout, 1);
        sViewsWithIds.put(R.id.searchCardSuitView, 2);
        sViewsWithIds.put(R.id.selectCardView, 3);
        sViewsWithIds.put(R.id.llFilter, 4);
        sViewsWithIds.put(R.id.filterView, 5);
        sViewsWithIds.put(R.id.typeFilterView, 6);
        sViewsWithIds.put(R.id.llResult, 7);
        sViewsWithIds.put(R.id.mMultiStateView, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.rvAuctionBuy, 10);
    }
    /**
     * -1 sets every bit, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragAuctionBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus the ten ids in the table, whose highest
        // slot is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragAuctionBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: slot 5 (filterView) is passed
        // first, and slot 1 (appBarLayout) is passed fourth.
        super(bindingComponent, root, 0
            , (com.kotlin.android.card.monopoly.widget.AuctionFilterView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView) bindings[2]
            , (com.kotlin.android.card.monopoly.widget.card.view.SelectCardView) bindings[3]
            , (com.kotlin.android.card.monopoly.widget.AuctionCardFilterView) bindings[6]
            );
        // The cast requires the layout's top view to be a CoordinatorLayout, or construction fails
        // with ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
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
        // Returns true for any id; no variable is kept.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
