/*
 * Locates seven views, passes them to ItemGameFakeBinding, and on invalidation gives rootLayout
 * and bottomText a background through ViewStyler.applyStyle. The constructor sets the single dirty
 * bit. executeBindings takes and clears that bit under the lock, then styles the two views. No
 * variable or observable field is bound, so only invalidateAll triggers work.
 */
package com.kotlin.android.card.monopoly.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class ItemGameFakeBindingImpl extends ItemGameFakeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 are found by view id. Slots 0 and 1, the root and bottomText, are found
        // through layout tags, which the constructor clears afterward.
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mData, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvExtra, 6);
    }

    public ItemGameFakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameFakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor order: root, cover, data, title, extra, bottom,
        // info. A SuitImageView in the wrong slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so assigning it marks everything dirty.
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
        // Every id is reported as handled and nothing is kept.
        boolean variableSet = true;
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
            // Copying and clearing under the lock lets a rebind requested during styling set a new
            // bit instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls pass a color resource with otherwise identical arguments, except one
            // value: 4 here and 45 for bottomText.
            ViewStyler.applyStyle(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout,R.color.color_f2f3f6),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,4,0,null);
            ViewStyler.applyStyle(this.bottomText, ViewDataBinding.getColorFromResource(this.bottomText,R.color.color_feb12a),null,null,null,null,null,null,null,null,null,null,null,null,null,null,0,0,0,45,0,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
