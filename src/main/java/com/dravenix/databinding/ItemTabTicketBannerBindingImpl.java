/*
 * Implements the ticket tab banner binding. It maps the root into a one-slot bindings array, whose
 * single entry becomes bannerImage, and tracks a dirty flag that triggers styling of that image.
 * Construction ends with invalidateAll, which sets the flag and requests a rebind. executeBindings
 * later reads and clears the flags under the lock, and applies ViewStyler to the banner when the
 * flag was set.
 */
package com.dravenix.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTabTicketBannerBindingImpl extends ItemTabTicketBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTabTicketBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no includes and no extra id map; the single entry
        // is then cast to ImageView for bannerImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTabTicketBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the tag on the banner view before setRootTag stores this binding on the root.
        this.bannerImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are guarded by this object's lock because executeBindings reads
        // and clears it under the same lock.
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
        // Reads and resets the flags in one locked step, so an invalidation that arrives during
        // binding sets them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets, so the styling runs once after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewStyler.applyStyle(this.bannerImage, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
