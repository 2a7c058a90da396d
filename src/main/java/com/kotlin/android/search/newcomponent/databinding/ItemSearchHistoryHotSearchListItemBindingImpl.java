/*
 * Shows the title of a HotSearchListItemBinder's item in a text view and hands taps on the row's
 * root to that binder. Two dirty bits drive executeBindings: setVariable sets bit 0 when the
 * binder changes, and invalidateAll sets bit 1. The title is rewritten when either bit is set. The
 * click listener is installed only on bit 1, because it reads the binder field at tap time.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.adapter.binder.HotSearchListItemBinder;

/**
 * Maps the views of item_search_history_hot_search_list_item: the title of the hot search, and a
 * click on the row goes back to its binder.
 */
public class ItemSearchHistoryHotSearchListItemBindingImpl extends ItemSearchHistoryHotSearchListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.icon_text, 2);
        // Slot 4 is not listed here, because it holds the private title view.
        sViewsWithIds.put(R.id.item, 3);
    }
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private HotSearchListItemBinder binder;

    public ItemSearchHistoryHotSearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated: the ids fill slots 1 to 3, and slot 4 holds the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryHotSearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Slot 4 is filled by mapBindings from the layout rather than by id, and its tag is
        // cleared afterwards.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, unlike bit 0, which only marks a new binder.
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
        if (BR.binder == variableId) {
            this.binder = (HotSearchListItemBinder) variable;
            synchronized(this) {
                // Adds to the flags instead of replacing them, so a pending full rebind is not
                // lost.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.binder);
            // Schedules executeBindings so the new title appears. For example, flags of 0x1 update
            // the text but leave the listener as it is.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 0;
        }
        HotSearchListItemBinder binder = this.binder;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null binder clears the text. Otherwise the title comes from binder.getItem().
            TextViewBindingAdapter.setText(this.mboundView4, binder == null ? null : binder.getItem().getTitle());
        }
        // For example, after invalidateAll the flags are 0x2, which passes both checks, so the
        // text is set and the listener is installed.
        if ((dirtyFlags & 0x2L) != 0) {
            getRoot().setOnClickListener(v -> {
                HotSearchListItemBinder clicked = this.binder;
                // Taps made before any binder is set are ignored.
                if (clicked != null) {
                    clicked.dispatchAttach(v);
                }
            });
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
