/*
 * Binds the data-center amount item. setDataAmountBinder stores a DataCenterBinder, sets bit 0x1
 * and requests a rebind; executeBindings later reads the binder's data bean to fill both text
 * views and color them. The constructor maps three tagged views (root, amount, description) and
 * calls invalidateAll, so the first pass runs with bit 0x2 set. No observed local fields exist, so
 * onFieldChange never marks anything.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;

public class MineItemCreatDataCenterBindingImpl extends MineItemCreatDataCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all three views
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemCreatDataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemCreatDataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the amount text and 2 the description text; a local field count of
        // 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are removed now that the views are mapped, and the root is tied to this
        // binding.
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings includes it, so
                // the next pass refreshes every view.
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
        // The binder arrives under the variable id BR.binder, not under the setter's name; any
        // other id returns false.
        if (BR.binder == variableId) {
            setDataAmountBinder((com.kotlin.android.mine.binder.DataCenterBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataAmountBinder(@Nullable com.kotlin.android.mine.binder.DataCenterBinder DataAmount) {
        this.mDataAmountBinder = DataAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during the pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.DataCenterBinder dataAmount = mDataAmountBinder;
        java.lang.String dataAmountAmount = null;
        java.lang.String dataAmountDesText = null;
        int dataAmountFontColor = 0;
        com.kotlin.android.mine.bean.DataCenterViewBean.DataAmount dataAmountDataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null binder or a null data bean leaves both texts null and the color at 0.
                if (dataAmount != null) {
                    // read dataAmount.dataAmount
                    dataAmountDataAmount = dataAmount.getData();
                }
                if (dataAmountDataAmount != null) {
                    // read dataAmount.dataAmount.desText
                    dataAmountDesText = dataAmountDataAmount.getDesText();
                    // read dataAmount.dataAmount.amount
                    dataAmountAmount = dataAmountDataAmount.getAmount();
                    // read dataAmount.dataAmount.fontColor
                    dataAmountFontColor = dataAmountDataAmount.getFontColor();
                }
                // String.valueOf turns a null amount into the four-character text "null", so with
                // no data amountText shows that while descText gets null.
                dataAmountAmount = java.lang.String.valueOf(dataAmountAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dataAmountAmount);
            // Both texts share the bean's color; without data the color int is 0, which has zero
            // alpha.
            this.amountText.setTextColor(dataAmountFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataAmountDesText);
            this.descText.setTextColor(dataAmountFontColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
