/*
 * Locates the nine views of act_card_friend in one walk of the tree and passes them to
 * ActCardFriendBinding, then tracks a single dirty flag. The layout declares no variables or
 * observables, so invalidating only schedules a pass that clears the flag. The constructor order
 * is: map views, tag the root, invalidate.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.AuctionFilterView;
import com.kotlin.android.card.monopoly.widget.UserView;
import com.kotlin.android.card.monopoly.widget.search.SearchFriendView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActCardFriendBindingImpl extends ActCardFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot, with slot 0 left for the root; some field names differ from the
        // ids, e.g. rlBg sits in slot 3 and becomes backgroundLayout, and rvCardFriend sits in
        // slot 8 and becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.userView, 2);
        sViewsWithIds.put(R.id.rlBg, 3);
        sViewsWithIds.put(R.id.searchFriendView, 4);
        sViewsWithIds.put(R.id.friendFilters, 5);
        sViewsWithIds.put(R.id.mRefreshLayout, 6);
        sViewsWithIds.put(R.id.mMultiStateView, 7);
        sViewsWithIds.put(R.id.rvCardFriend, 8);
    }

    public ActCardFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight ids above; an added id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActCardFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type in constructor order, e.g. slot 6 (mRefreshLayout)
        // to SmartRefreshLayout for refreshLayout.
        super(bindingComponent, root, 0
            , (AuctionFilterView) bindings[5]
            , (MultiStateView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (SearchFriendView) bindings[4]
            , (TitleBar) bindings[1]
            , (UserView) bindings[2]
            );
        // Drops the root layout's plain tag after mapping has read it, then setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole layout; requestRebind then queues executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted as set and the value is ignored.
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
            // Nothing is written to any view; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
