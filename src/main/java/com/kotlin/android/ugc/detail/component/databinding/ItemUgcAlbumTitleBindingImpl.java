/*
 * Concrete binding for the album title row: it maps the row's views, sends taps on the album frame
 * and the add-picture frame to the current title binder, and writes the binder's album name into
 * the name view. setVariable stores the binder and marks the row dirty for the next
 * executeBindings pass.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;

/**
 * Maps the views of item_ugc_album_title; the variables are kept for the code that reads them back.
 */
public class ItemUgcAlbumTitleBindingImpl extends ItemUgcAlbumTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addPicLL, 1);
        sViewsWithIds.put(R.id.album_action_view, 2);
        // The name view has an id but no public field, so it is kept privately below.
        sViewsWithIds.put(R.id.albumNameTv, 3);
    }
    private final android.widget.TextView albumNameTv;

    public ItemUgcAlbumTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 1 to 3 of the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUgcAlbumTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.albumNameTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // albumFl is looked up on the root directly, outside the bindings array; both listeners
        // pass the tapped view to the same onClick, and do nothing while no binder is set.
        root.findViewById(R.id.albumFl).setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
        addPicLL.setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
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
        // Other variable ids are refused with false; a value of another type throws
        // ClassCastException.
        if (BR.binder != variableId) return false;
        mBinder = (com.kotlin.android.ugc.detail.component.binder.UgcAlbumTitleBinder) variable;
        synchronized(this) {
            // Setting bit 0 and requesting a rebind schedules executeBindings, which then copies
            // the new name.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the write; with no binder the view keeps whatever text it
            // had.
            mDirtyFlags = 0;
        }
        // the album's name
        if (mBinder != null) albumNameTv.setText(mBinder.getAlbumName());
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** the row's binder; taps on the name and the add-picture frame go to its onClick */
    @Nullable
    private com.kotlin.android.ugc.detail.component.binder.UgcAlbumTitleBinder mBinder;
}
