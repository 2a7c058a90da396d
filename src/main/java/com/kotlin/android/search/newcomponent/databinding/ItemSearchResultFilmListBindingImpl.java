/*
 * Fills the film-list row from its FilmListItemBinder and sends taps on the row back to that
 * binder. Setting the binder or calling invalidateAll raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads cover, author name, author image
 * and films from the binder's FilmListViewBean, and writes them into four views. The click
 * listener on the root is attached when bit 0x2 is set, and it forwards taps through onItemClick
 * to the binder set at the moment of the tap.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

public class ItemSearchResultFilmListBindingImpl extends ItemSearchResultFilmListBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filmListCoverCard, 5);
        sViewsWithIds.put(R.id.filmListCoverBgIv, 6);
        sViewsWithIds.put(R.id.filmListTitleTv, 7);
        sViewsWithIds.put(R.id.filmListCollectCountTv, 8);
        sViewsWithIds.put(R.id.filmListAuthorImgCard, 9);
        sViewsWithIds.put(R.id.filmListAuthorAuthTypeIv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchResultFilmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, index 0 to 10, match the highest index here, which is 10 for the author
        // auth-type icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultFilmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of the parent constructor, not in index order;
        // for example, slot 10 comes first as authorAuthTypeIv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the four tag-located views and the root. setRootTag then records this
        // binding on the root view.
        this.authorImgIv.setTag(null);
        this.authorNameTv.setTag(null);
        this.coverIv.setTag(null);
        this.filmsTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 test in executeBindings, so text, images and
                // the click listener are all refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemBinder is accepted. Other ids return false, and a value of another type fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinder == variableId) {
            setFilmListItemBinder((com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilmListItemBinder(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder FilmListItemBinder) {
        this.filmListItemBinder = FilmListItemBinder;
        synchronized(this) {
            // 0x1 alone passes the 0x3 test but not the 0x2 test, so the four views are refreshed
            // while the existing click listener stays.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views are not updated inside this
        // setter.
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits raised by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder filmListItemBinder = this.filmListItemBinder;
        java.lang.String filmListItemBinderBeanAuthorImg = null;
        java.lang.String filmListItemBinderBeanCover = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.FilmListViewBean filmListItemBinderBean = null;
        java.lang.String filmListItemBinderBeanAuthorName = null;
        java.lang.String filmListItemBinderBeanFilms = null;

        // If the binder or its bean is null, all four strings stay null and are still written: the
        // texts are set to null and the images are loaded from a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filmListItemBinder != null) {
                    // read filmListItemBinder.getFilmListBean()
                    filmListItemBinderBean = filmListItemBinder.getFilmListBean();
                }


                if (filmListItemBinderBean != null) {
                    // read filmListItemBinder.getFilmListBean().cover
                    filmListItemBinderBeanCover = filmListItemBinderBean.getCover();
                    // read filmListItemBinder.getFilmListBean().authorName
                    filmListItemBinderBeanAuthorName = filmListItemBinderBean.getAuthorName();
                    // read filmListItemBinder.getFilmListBean().authorImg
                    filmListItemBinderBeanAuthorImg = filmListItemBinderBean.getAuthorImg();
                    // read filmListItemBinder.getFilmListBean().films
                    filmListItemBinderBeanFilms = filmListItemBinderBean.getFilms();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The author image gets the default user head drawable, while the cover below is
            // loaded with null in that position. TextViewBindingAdapter.setText skips the write
            // when the text is unchanged.
            app.image.ImageBindingAdapter.loadImage(this.authorImgIv, filmListItemBinderBeanAuthorImg, 20, 20, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(authorImgIv.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameTv, filmListItemBinderBeanAuthorName);
            app.image.ImageBindingAdapter.loadImage(this.coverIv, filmListItemBinderBeanCover, 68, 90, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmsTv, filmListItemBinderBeanFilms);
        }
        // The listener is attached only on bit 0x2; mCallback1 is final, so later binder changes
        // need no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The binder is read when the tap happens, so a tap after setFilmListItemBinder reaches
        // the new binder even before the rebind; a null binder makes the tap a no-op.
        com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder filmListItemBinder = this.filmListItemBinder;

        boolean filmListItemBinderNotNull = false;



        filmListItemBinderNotNull = (filmListItemBinder) != (null);
        if (filmListItemBinderNotNull) {




            filmListItemBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filmListItemBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
