package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import image.ImageLoader;

/**
 * Binds a ShareMovy to the share card. Only the cover is written here; the title view is exposed
 * but never set by these bindings.
 */
public class ItemFilmDetailsShareLayoutBindingImpl extends ItemFilmDetailsShareLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title carries no binding, so it follows the tagged root (0) and cover (1), making 3
        // slots.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilmDetailsShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilmDetailsShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask, so a full invalidation reloads the cover.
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
        // The variable is registered under BR.movie, not under a name of its own. Any other id
        // returns false.
        if (BR.movie == variableId) {
            setShareMovy((com.kotlin.android.app.data.entity.filmlist.ShareMovy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareMovy(@Nullable com.kotlin.android.app.data.entity.filmlist.ShareMovy ShareMovy) {
        this.mShareMovy = ShareMovy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires BR.movie to match the id used in setVariable.
        notifyPropertyChanged(BR.movie);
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
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.filmlist.ShareMovy shareMovy = mShareMovy;
        java.lang.String shareMovyImageUrl = null;

        // Any dirty bit reloads the image. A null shareMovy leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shareMovy != null) {
                    shareMovyImageUrl = shareMovy.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses 95, 126 and 8, where the details row passes 90, 140 and 12 for the same
            // placeholder drawable.
            ImageLoader.loadImage(this.cover, shareMovyImageUrl, 95, 126, false,
                    AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_film_list_bg_v), 8, false);
        }
    }
    // dirty flag: bit 0 shareMovy, bit 1 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
