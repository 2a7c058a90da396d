/*
 * Shows the item's bottom text in a text view and forwards root clicks to the item. setItem sets
 * dirty bit 0x1 to refresh the text. invalidateAll sets bit 0x2, which also reattaches the root
 * click listener. executeBindings consumes both bits under the object lock. Clicks go through
 * _internalCallbackOnClick, which reads the item current at click time rather than the one present
 * at the last bind.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;

public class ItemContributeBottomBindingImpl extends ItemContributeBottomBinding implements com.kotlin.tablet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed and mapBindings fills slots 0
        // and 1 from the tags alone.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemContributeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContributeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.tvBottomText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.kotlin.tablet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass attach the listener and, since 0x3 includes it,
                // also set the text.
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
        // Any id other than the item's returns false without changing state.
        if (BR.g == variableId) {
            setItem((com.kotlin.tablet.adapter.ContributeBottomItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.tablet.adapter.ContributeBottomItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers and schedules the pass that reads flag 0x1.
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemBottomText = null;

        synchronized(this) {
            // Zeroing the flags inside the lock lets changes that arrive mid-pass request a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.tablet.adapter.ContributeBottomItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemBottomText null, and that null is still written to the
                // text view.
                if (item != null) {
                    // read item.getBottomText()
                    itemBottomText = item.getBottomText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only after invalidateAll, since setItem sets 0x1 alone.
            this.root.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomText, itemBottomText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.kotlin.tablet.adapter.ContributeBottomItem item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // Clicks are dropped while item is null; otherwise the clicked view is passed to
        // item.onClick.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
