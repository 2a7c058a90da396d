/*
 * Concrete binding for frag_auction_auction with no layout variables, so its binding pass has
 * nothing to set. The public constructor collects the views into an array with mapBindings, the
 * private one passes array slots to the base fields, and the dirty flag then only records whether
 * a pass is pending. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag again.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class FragAuctionAuctionBindingImpl extends FragAuctionAuctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // holds the root, cast below to SmartRefreshLayout as refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.rlAuction, 2);
        sViewsWithIds.put(R.id.tvAuction, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.mMultiStateView, 5);
        sViewsWithIds.put(R.id.rvAuction, 6);
    }

    public FragAuctionAuctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragAuctionAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout put on the root, so the tag is no longer present on that view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used since no variables exist; setting it makes hasPendingBindings
                // true until executeBindings runs.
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
        // Returns true for any variable id without storing anything, as the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
