/*
 * Fills the prop item's name and description text from a MyPropItemBinder. Setting the binder,
 * directly or through setVariable with BR.binder, stores it, sets dirty bit 0x1, notifies
 * observers and requests a rebind. executeBindings later takes and clears the flags under the
 * instance lock, reads the binder's data and writes both texts. The card image, count and use
 * views are located but never written here. Every read or write of the flags is synchronized on
 * the instance.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.monopoly.PropCard;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.MyPropItemBinder;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public class ItemMyPropBindingImpl extends ItemMyPropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists only the views without a binding expression. tvToolName and tvDescription take
        // slots 1 and 2 from their layout tags, which gives six slots with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImageView, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvUse, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMyPropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyPropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the bound views, once mapBindings has read them.
        this.tvDescription.setTag(null);
        this.tvToolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPropItemBinder((MyPropItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropItemBinder(@Nullable MyPropItemBinder PropItemBinder) {
        this.mPropItemBinder = PropItemBinder;
        synchronized(this) {
            // OR keeps any pending invalidate bit; after the constructor the flags are 0x2, so
            // this makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, and the binder is read afterwards. A
            // set that arrives during the pass therefore marks a fresh rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPropItemBinder propItemBinder = mPropItemBinder;
        String propItemBinderPropDescription = null;
        PropCard propItemBinderProp = null;
        String propItemBinderPropToolName = null;

        // Mask 0x3 covers both a binder change and a full invalidate. For example, flags of 0x3
        // after the first set pass this test, while 0 skips every view write.
        if ((dirtyFlags & 0x3L) != 0) {



                if (propItemBinder != null) {
                    // read propItemBinder.prop
                    propItemBinderProp = propItemBinder.getData();
                }


                // A null binder or null data leaves both strings null, so both texts are set to
                // null and their old values are cleared.
                if (propItemBinderProp != null) {
                    // read propItemBinder.prop.description
                    propItemBinderPropDescription = propItemBinderProp.getDescription();
                    // read propItemBinder.prop.toolName
                    propItemBinderPropToolName = propItemBinderProp.getToolName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, propItemBinderPropDescription);
            TextViewBindingAdapter.setText(this.tvToolName, propItemBinderPropToolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
