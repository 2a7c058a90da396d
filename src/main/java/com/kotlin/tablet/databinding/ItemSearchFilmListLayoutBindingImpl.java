/*
 * Renders one FilmList into the search card. setFilmList, or setVariable with BR.filmList, stores
 * the list, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock and reads the cover URL, collect
 * count, title, author name and author image once. It then loads both images, sets the title and
 * author text, and shows the count view only when the count is non-zero. A null list leaves every
 * read value null and hides the count view.
 */
package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import image.ImageLoader;

public class ItemSearchFilmListLayoutBindingImpl extends ItemSearchFilmListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 8 are found by id. Slots 0 to 5, including the CardView root at 0, are
        // the views whose tags the constructor clears once mapBindings has filled the array.
        sViewsWithIds.put(R.id.mFilmList, 6);
        sViewsWithIds.put(R.id.tv_read, 7);
        sViewsWithIds.put(R.id.tv_numMovie, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchFilmListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSearchFilmListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mCoverImg.setTag(null);
        this.mHeadImg.setTag(null);
        this.mHomeView.setTag(null);
        this.mNumTextView.setTag(null);
        this.mTitleTextView.setTag(null);
        this.mUserTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Going through setFilmList gives both entry points the same dirty bit, property
        // notification and rebind request. A value that is not a FilmList throws
        // ClassCastException at the cast.
        if (BR.filmList == variableId) {
            setFilmList((com.kotlin.android.app.data.entity.search.FilmList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilmList(@Nullable com.kotlin.android.app.data.entity.search.FilmList FilmList) {
        this.mFilmList = FilmList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable filmList property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.filmList);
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
            // Copying and then clearing under the lock means a setFilmList call that arrives
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filmListCoverUrl = null;
        java.lang.Long filmListCollectNum = null;
        java.lang.String filmListTitle = null;
        com.kotlin.android.app.data.entity.search.FilmList filmList = this.mFilmList;
        java.lang.String filmListAuthorName = null;
        java.lang.String filmListAuthorImg = null;
        long filmListCollectNumJavaLangObjectNullSafeUnboxFilmListCollectNum = 0;
        int filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE = 0;
        boolean filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE1 = false;

        // 0x3 covers both the filmList bit (0x1) and the invalidateAll bit (0x2), so either one
        // triggers a full reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filmList != null) {
                    // read filmList.coverUrl
                    filmListCoverUrl = filmList.getCoverUrl();
                    // read filmList.collectNum
                    filmListCollectNum = filmList.getCollectNum();
                    // read filmList.title
                    filmListTitle = filmList.getTitle();
                    // read filmList.authorName
                    filmListAuthorName = filmList.getAuthorName();
                    // read filmList.authorImg
                    filmListAuthorImg = filmList.getAuthorImg();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(filmList.collectNum)
                filmListCollectNumJavaLangObjectNullSafeUnboxFilmListCollectNum = androidx.databinding.ViewDataBinding.safeUnbox(filmListCollectNum);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(filmList.collectNum)) == (0L)
                filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE1 = (filmListCollectNumJavaLangObjectNullSafeUnboxFilmListCollectNum) == (0L);
                // safeUnbox turns a null collectNum into 0, so a missing count compares equal to
                // 0L. Bit 0x8 records the zero branch and 0x4 the non-zero branch on the local
                // copy of the flags. For example, collectNum null or 0 gives GONE, while
                // collectNum 12 gives VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(filmList.collectNum)) == (0L) ? View.GONE : View.VISIBLE
                filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE = filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each placeholder drawable is resolved through AppCompatResources from the context of
            // the ImageView it is loaded into.
            ImageLoader.loadImage(this.mCoverImg, filmListCoverUrl, 160, 80, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mCoverImg.getContext(), R.drawable.icon_film_list_bg_h), null, false);
            ImageLoader.loadImage(this.mHeadImg, filmListAuthorImg, 20, 20, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mHeadImg.getContext(), R.drawable.default_user_head), null, false);
            // Only the count view's visibility is bound here; this method never sets its text.
            this.mNumTextView.setVisibility(filmListCollectNumLongFilmListCollectNumLongVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTextView, filmListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserTextView, filmListAuthorName);
        }
    }
}
