/*
 * Implements the filter condition item binding: it shows the name of the item's content in
 * conditionName and forwards clicks on rootCard to the bound item. Two dirty bits drive
 * executeBindings: setItem sets 0x1, and invalidateAll sets 0x2, which the constructor calls. The
 * click listener is a ClickCallback created once in the constructor and attached only while bit
 * 0x2 is pending. It calls back into _internalCallbackOnClick. Dirty bits are read and written
 * only while synchronized on the binding itself.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;

public class ItemFilmFilterConditionLayoutBindingImpl extends ItemFilmFilterConditionLayoutBinding implements com.kotlin.android.home.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills its 2-slot array by other means: slot 0 holds the
        // card and slot 1 holds the label.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemFilmFilterConditionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilmFilterConditionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard.setTag(null);
        this.conditionName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback8 = new com.kotlin.android.home.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the text step tests mask 0x3, so a full invalidation
                // refreshes the label as well as the listener.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.kotlin.android.home.ui.findmovie.view.FilterConditionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.home.ui.findmovie.view.FilterConditionBinder Item) {
        // Bit 0x1 triggers only the text refresh. notifyPropertyChanged informs observers of
        // BR.item before the rebind is scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock; a setItem call after this point
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.home.ui.findmovie.view.FilterConditionBinder item = mItem;
        java.lang.String itemContentName = null;
        com.kotlin.android.app.data.entity.search.ConditionResult.Content itemContent = null;

        // A null item, or an item with null content, leaves itemContentName null, which clears the
        // label. For example, after setItem the flags are 0x1, so the text runs but the listener
        // step is skipped. If setItem comes before the first pass, the flags are 0x3 and both
        // steps run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemContent = item.getContent();
                }

                if (itemContent != null) {
                    itemContentName = itemContent.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootCard.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionName, itemContentName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.kotlin.android.home.ui.findmovie.view.FilterConditionBinder item = mItem;
        boolean itemJavaLangObjectNull = false;

        // mItem is read when the click happens, so the click goes to whichever item is bound at
        // that moment and is ignored when none is. sourceId is not checked because only one
        // callback exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClick(callbackArg_0);
        }
    }
}
