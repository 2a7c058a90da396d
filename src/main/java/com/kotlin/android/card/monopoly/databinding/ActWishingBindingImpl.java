/*
 * Binds the views of a fixed layout into the fields of ActWishingBinding and runs a bind pass that
 * only clears dirty state, because the class holds no variables or observed fields. The public
 * constructor maps the view tree into a 15-slot array using viewIdMap, and the private one casts
 * each slot to its field type. Dirty tracking uses one bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.lack.LackCardSuitView;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.card.monopoly.widget.wish.WishTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActWishingBindingImpl extends ActWishingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.navView, 2);
        viewIdMap.put(R.id.multiStateView, 3);
        viewIdMap.put(R.id.wishLayout, 4);
        viewIdMap.put(R.id.wishTitleView, 5);
        viewIdMap.put(R.id.lackCardSuitView, 6);
        viewIdMap.put(R.id.messageBoardLayout, 7);
        viewIdMap.put(R.id.msgBoardInputView, 8);
        viewIdMap.put(R.id.actionView, 9);
        viewIdMap.put(R.id.msgBoardLabelView, 10);
        viewIdMap.put(R.id.recyclerView, 11);
        viewIdMap.put(R.id.wishWallAllLayout, 12);
        viewIdMap.put(R.id.refreshLayout, 13);
        viewIdMap.put(R.id.rvWishWall, 14);
    }

    public ActWishingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots, one at index 0 plus the 14 ids in viewIdMap, so adding an
        // id to the map means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ActWishingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LackCardSuitView) bindings[6]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (MultiStateView) bindings[3]
            , (NavView) bindings[2]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (TitleBar) bindings[1]
            , (NestedScrollView) bindings[4]
            , (WishTitleView) bindings[5]
            , (LinearLayout) bindings[12]
            );
        // Clears the tag on contentLayout, and setRootTag links this binding to root;
        // invalidateAll then schedules the first pass, so a new binding reports pending work until
        // executeBindings runs.
        this.contentLayout.setTag(null);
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
        // Stores nothing and reports success for any id and value, since the class holds no
        // variable fields.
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
            // Only resets the flag; there are no expressions to evaluate, so no view is changed
            // here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x1; for
     * example, the flags go from all ones to 1 at construction and to 0 after the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
