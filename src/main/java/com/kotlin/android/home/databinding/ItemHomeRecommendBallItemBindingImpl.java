/*
 * Fills the recommend-ball item from an IconItem, sending its icon URL to ballImage through
 * ImageLoader and its name to ballName. setIconItem, called directly or through setVariable,
 * stores the item, raises dirty bit 0x1 and requests a rebind; invalidateAll raises bit 0x2
 * instead. executeBindings takes and clears the flags under the binding's lock. It then rewrites
 * both views if either bit was set.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

import image.ImageLoader;

public class ItemHomeRecommendBallItemBindingImpl extends ItemHomeRecommendBallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeRecommendBallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the ConstraintLayout root, 1 is ballImage and 2 is
        // ballName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendBallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ballImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ballName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the initial all-ones value, so hasPendingBindings stays true
                // until the next binding pass.
                mDirtyFlags = 2;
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
        // BR.item is the layout variable that carries the IconItem. Any other id is rejected by
        // returning false.
        if (BR.item == variableId) {
            setIconItem((com.kotlin.android.app.data.entity.common.IconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconItem(@Nullable com.kotlin.android.app.data.entity.common.IconItem IconItem) {
        // The item is stored before the flag is raised, so a pass triggered by the flag reads the
        // new value. notifyPropertyChanged then informs observers of BR.item.
        this.mIconItem = IconItem;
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
        // Copying and zeroing the flags together means a setIconItem that lands during the pass
        // raises a fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.common.IconItem iconItem = mIconItem;
        java.lang.String iconItemName = null;
        java.lang.String iconItemIcon = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. After invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so both views are written even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name and icon stay null: the text is cleared and ImageLoader
                // gets a null URL plus the default_circle_image drawable.
                if (iconItem != null) {
                    // read iconItem.name
                    iconItemName = iconItem.getName();
                    // read iconItem.icon
                    iconItemIcon = iconItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ballImage, iconItemIcon, 46, 46, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(ballImage.getContext(), R.drawable.default_circle_image), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ballName, iconItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconItem
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
