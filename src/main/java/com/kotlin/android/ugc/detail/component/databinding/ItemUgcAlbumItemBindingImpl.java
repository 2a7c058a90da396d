/*
 * Data binding implementation for one album picture row: it maps the image view, forwards taps on
 * the whole row to the album item, and writes no data into views. Dirty flags only record whether
 * a binding pass is pending, and executeBindings just clears them.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder;

/**
 * Maps the views of item_ugc_album_item; the album item is kept for the code that reads it back.
 */
public class ItemUgcAlbumItemBindingImpl extends ItemUgcAlbumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view lands in slot 1 of the bindings array that the constructor casts.
        sViewsWithIds.put(R.id.albumImageView, 1);
    }

    public ItemUgcAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, large enough for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUgcAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        setRootTag(root);
        // The null check makes taps before an album item is set do nothing.
        root.setOnClickListener(v -> { if (mAlbumItem != null) mAlbumItem.onClick(v); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // the row's binder comes under binder (MultiTypeBinder's variable id)
        if (com.kotlin.android.ugc.detail.component.BR.binder != variableId) return false;
        // Anything other than a UgcAlbumItemBinder under this id throws ClassCastException.
        setAlbumItem((UgcAlbumItemBinder) variable);
        return true;
    }

    @Override
    public void setAlbumItem(@Nullable UgcAlbumItemBinder albumItem) {
        // Only stores the item; no rebind is requested because no view reads it.
        this.mAlbumItem = albumItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
