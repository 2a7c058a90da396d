/*
 * Binds one related-list row by showing a cover image and a title taken from the binder's
 * TopListInfo bean, and giving the image a fixed background shape. Calling setRelatedBinder, or
 * setVariable with BR.binder, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the dirty bits under the object's lock, reads
 * coverImg and title with null checks, and writes them to the views. The background shape is
 * reapplied only on a full invalidation, and the view-count TextView is mapped but never written
 * here.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ColorBindingKt;

import app.image.ImageBindingAdapter;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class ItemToplistDetailRelatedBindingImpl extends ItemToplistDetailRelatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view-count TextView is located by its id and stored in slot 3. Slots 0 to 2 hold the
        // root, title and image, which are the views whose tags the constructor clears afterwards.
        sViewsWithIds.put(R.id.mItemToplistMovieDetailRelatedViewCountTv, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemToplistDetailRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 matches the slots used below: 0 for the root, 1 for the title, 2 for
        // the image and 3 for the view count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemToplistDetailRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapBindings has used them, and setRootTag then marks the root, so
        // a later bind() on the same view finds this instance.
        this.image.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first binding pass is scheduled from here, so the views show data and the background
        // shape even if no binder is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 is overwritten; nothing is lost
                // because the 0x3 checks in executeBindings also match 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The binder is registered under BR.binder. Any other id returns false and changes
        // nothing.
        if (BR.binder == variableId) {
            setRelatedBinder((com.kotlin.android.home.ui.toplist.adapter.TopListDetailRelatedItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedBinder(@Nullable com.kotlin.android.home.ui.toplist.adapter.TopListDetailRelatedItemBinder RelatedBinder) {
        // The field is written before the dirty bit is set, so the pass that the rebind triggers
        // reads the new binder.
        this.relatedBinder = RelatedBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.home.ui.toplist.adapter.TopListDetailRelatedItemBinder relatedBinder = this.relatedBinder;
        java.lang.String relatedBinderInfoCoverImg = null;
        com.kotlin.android.app.data.entity.toplist.TopListInfo relatedBinderInfo = null;
        java.lang.String relatedBinderInfoTitle = null;

        // The 0x3 mask matches either a new binder or a full invalidation. For example, after only
        // setRelatedBinder, dirtyFlags is 0x1, so this block and the text and image block run but
        // the 0x2 shape block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (relatedBinder != null) {
                    // read relatedBinder.bean
                    relatedBinderInfo = relatedBinder.getBean();
                }


                // If the binder or its bean is null, both strings stay null, and the image loader
                // and the title receive null.
                if (relatedBinderInfo != null) {
                    // read relatedBinder.info.coverImg
                    relatedBinderInfoCoverImg = relatedBinderInfo.getCoverImg();
                    // read relatedBinder.info.title
                    relatedBinderInfoTitle = relatedBinderInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.image, relatedBinderInfoCoverImg, 109, 70, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, relatedBinderInfoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This block runs only on bit 0x2 (construction or invalidateAll) because its
            // arguments are constants and do not depend on the binder.
            ColorBindingKt.setBgShapeColor(this.image, 0, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedBinder
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
