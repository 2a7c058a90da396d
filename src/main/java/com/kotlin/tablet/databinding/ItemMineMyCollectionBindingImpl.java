package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import image.ImageLoader;

/**
 * Binding for the collection list item. It is its own click listener, so both clickable views
 * route through _internalCallbackOnClick, keyed by source id.
 */
public class ItemMineMyCollectionBindingImpl extends ItemMineMyCollectionBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each value is the view's slot in the
        // 11-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMoviePicIv, 7);
        sViewsWithIds.put(R.id.mMovieBgIv, 8);
        sViewsWithIds.put(R.id.mStatus, 9);
        sViewsWithIds.put(R.id.mModifyTv, 10);
    }

    /**
     * All bits start set, so the item counts as dirty until the constructor's invalidateAll
     * replaces the flags.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public ItemMineMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indexes 0 to 6 hold the bound views and 7 to 10 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMineMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.coverIv.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout.setTag(null);
        this.shareIv.setTag(null);
        this.moreIv.setTag(null);
        this.nameTv.setTag(null);
        this.dateTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-rebind bit: it reattaches the
                // listeners, and it also rebinds the data views, because they test 0x3.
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
            setBinder((com.kotlin.tablet.adapter.MyCollectionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.adapter.MyCollectionBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // 0x1 marks only the binder as changed. The data views rebind, but the listeners stay
            // as they are because they rebind only under 0x2.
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
            // Takes a snapshot and clears it under the lock. Bits set while binding runs are then
            // kept and trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.filmlist.MyFavorites binderFavorites = null;
        com.kotlin.tablet.adapter.MyCollectionBinder binder = this.binder;
        java.lang.Long binderFavoritesNumMovie = null;
        java.lang.Long binderFavoritesNumRead = null;
        boolean binderFavoritesCert = false;
        java.lang.String stringUtilsTextViewCountText = null;
        java.lang.String binderFavoritesTitle = null;
        java.lang.String binderFavoritesUserNickName = null;
        java.lang.String binderFavoritesUserAvatarUrl = null;

        // Either bit recomputes every value. A null binder or null favorites leaves the text null
        // and cert false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.favorites
                    binderFavorites = binder.getFavorites();
                }


                if (binderFavorites != null) {
                    // read binder.favorites.numMovie
                    binderFavoritesNumMovie = binderFavorites.getNumMovie();
                    // read binder.favorites.title
                    binderFavoritesTitle = binderFavorites.getTitle();
                    // read binder.favorites.cert
                    binderFavoritesCert = binderFavorites.isCert();
                    // read binder.favorites.userNickName
                    binderFavoritesUserNickName = binderFavorites.getUserNickName();
                    // read binder.favorites.userAvatarUrl
                    binderFavoritesUserAvatarUrl = binderFavorites.getUserAvatarUrl();
                    // read binder.favorites.numRead
                    binderFavoritesNumRead = binderFavorites.getNumRead();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(binderFavoritesCert) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // watch count text from numRead and numMovie
            stringUtilsTextViewCountText = this.dateTv.getResources().getString(R.string.tablet_film_list_watch_num, binderFavoritesNumRead, binderFavoritesNumMovie);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // setBinder alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.coverIv.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, binderFavoritesTitle);
            // The avatar is requested at 15 by 15, with default_circle_image as the placeholder
            // drawable.
            ImageLoader.loadImage(this.shareIv, binderFavoritesUserAvatarUrl, 15, 15, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareIv.getContext(), R.drawable.default_circle_image), null, false);
            // Shown only when favorites is certified. A null binder or null favorites leaves cert
            // false, so the view is GONE.
            this.moreIv.setVisibility(binderFavoritesCert ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, binderFavoritesUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, stringUtilsTextViewCountText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward the clicked view to the same binder.onClick. The receiver tells
        // the views apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // binder
                com.kotlin.tablet.adapter.MyCollectionBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                // With no binder set, a click does nothing.
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // binder
                com.kotlin.tablet.adapter.MyCollectionBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
