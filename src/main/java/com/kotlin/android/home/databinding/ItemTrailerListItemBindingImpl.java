/*
 * Binds one trailer item to a row layout: setTrailerItem stores the item and marks it dirty, and
 * executeBindings later copies its title, release date and bigPic into two text views and an image
 * view. A dirty-flag field, read and written inside synchronized blocks, records what changed: bit
 * 0x1 for a new item and bit 0x2 for a full invalidate. Styling of the two text views runs only on
 * a full invalidate, which the constructor triggers once, while a new item refreshes only the text
 * and the image.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

import image.ImageLoader;
import style.ViewStyler;

public class ItemTrailerListItemBindingImpl extends ItemTrailerListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of the line view to slot 4 of the array that mapBindings fills, the slot the
        // constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTrailerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: slots 0 to 3 are the root, the image view and the two text
        // views bound below, and slot 4 is the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrailerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind, started by flag 0x2, sees
        // complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, since 0x2 also refreshes
                // everything 0x1 would.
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
        if (BR.g == variableId) {
            setTrailerItem((com.kotlin.android.home.ui.recommend.bean.TrailerItem) variable);
        }
        else {
            // Unknown ids are ignored and reported with false, leaving the current item in place.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailerItem(@Nullable com.kotlin.android.home.ui.recommend.bean.TrailerItem TrailerItem) {
        this.trailerItem = TrailerItem;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidate not yet bound still restyles the views.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting then clearing under the lock means a setTrailerItem arriving mid-bind
            // sets a fresh bit and requests another rebind, instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String tfBigPic = null;
        java.lang.String tfTitle = null;
        java.lang.String tfReleaseDate = null;
        com.kotlin.android.home.ui.recommend.bean.TrailerItem trailerItem = this.trailerItem;

        // Example: after setTrailerItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the fields
        // are read; with a null item the three strings stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (trailerItem != null) {
                    // read trailerItem.title
                    tfTitle = trailerItem.getTitle();
                    // read trailerItem.bigPic
                    tfBigPic = trailerItem.getBigPic();
                    // read trailerItem.releaseDate
                    tfReleaseDate = trailerItem.getReleaseDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.mboundView1, tfBigPic, 330, 185, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tfTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tfReleaseDate);
        }
        // Example: flags of 0x1 give 0x1 & 0x2 == 0, so styles are skipped; only the 0x2 from the
        // constructor or a later invalidateAll applies them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStyler.applyStyle(this.mboundView2, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.color_00000000), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.color_80000000), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
            ViewStyler.applyStyle(this.mboundView3, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.color_30000000), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 4,  0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trailerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
