/*
 * Implements the film-details item binding. setVariable forwards the movie variable to setMovie,
 * which stores it, sets dirty bit 0x1, notifies observers and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings copies and clears the flags under the lock. It reads the
 * icon URL when the movie is non-null, and hands it to ImageLoader for mIconView whenever either
 * bit was set.
 */
package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

import image.ImageLoader;

public class ItemFilmDetailsItemLayoutBindingImpl extends ItemFilmDetailsItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table; the one-slot array passed to the base constructor supplies the
        // icon view at index 0.
        sViewsWithIds = null;
    }

    public ItemFilmDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilmDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag on the icon view once the views have been mapped.
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and bit 0x1 for a new movie; executeBindings
                // tests both at once with the mask 0x3.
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
        if (BR.movie == variableId) {
            setMovie((com.kotlin.android.app.data.entity.filmlist.MovieFormalVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.kotlin.android.app.data.entity.filmlist.MovieFormalVideo Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then clearing under the lock means a setMovie during this pass sets a
            // fresh bit and requests its own rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // movie
        com.kotlin.android.app.data.entity.filmlist.MovieFormalVideo movie = mMovie;
        // movie != null
        boolean movieJavaLangObjectNull = false;
        java.lang.String movieIconUrl = null;

        // Example: after only setMovie, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the icon
        // is reloaded. With a null movie the URL stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                movieJavaLangObjectNull = (movie) != (null);
            if (movieJavaLangObjectNull) {


                    // read movie.iconUrl
                    movieIconUrl = movie.getIconUrl();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // The default_user_head drawable is resolved from the icon view's context on each
                // pass, and passed to the loader along with the URL.
                ImageLoader.loadImage(this.mIconView, movieIconUrl, 16, 16, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(mIconView.getContext(), R.drawable.default_user_head), null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
