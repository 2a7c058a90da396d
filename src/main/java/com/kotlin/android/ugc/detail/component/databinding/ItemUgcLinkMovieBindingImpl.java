/*
 * Binds one linked-movie list item: a UgcLinkMovieBinder set through setBinder or setVariable
 * supplies a bean whose name, dates, duration, image, status and score flag are pushed into the
 * item's views, and whose onClick receives taps on two views. setBinder and invalidateAll only
 * record dirty bits under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and writes the views. Click listeners are ClickCallback objects that route
 * back through _internalCallbackOnClick by their numeric source id.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.bean.LinkMovieViewBean;
import com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback;

import image.ImageLoader;
import app.binding.UgcBindingAdapters;

/**
 * Implementing ClickCallbackListener lets the two ClickCallback instances created in the
 * constructor call back into _internalCallbackOnClick.
 */
public class ItemUgcLinkMovieBindingImpl extends ItemUgcLinkMovieBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No other layouts are included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of by binding tag; movieImgCv lands in slot 9 of the
     * bindings array, which is why mapBindings is asked for 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieImgCv, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only here, not in the base class; executeBindings loads the bean's image into it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Fires source id 2 and is attached to coverFl.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Fires source id 1 and is attached to contentCL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit 0x1 means the binder changed and bit 0x2 means a full invalidate; the -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll. Read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array of views, which the private
     * constructor then casts into fields.
     */
    public ItemUgcLinkMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUgcLinkMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, matching
        // onFieldChange returning false; if the layout changes so a slot holds another view type,
        // the casts below throw ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (android.widget.FrameLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // initialize fields
        this.titleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.coverFl.setTag(null);
        this.contentCL.setTag(null);
        this.timeTv.setTag(null);
        this.nameTv.setTag(null);
        this.typeTv.setTag(null);
        this.descTv.setTag(null);
        // Marks the root so this binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 2);
        // Ids 1 and 2 are what _internalCallbackOnClick switches on; both callbacks exist before
        // invalidateAll, so the first executeBindings can attach them.
        mCallback10 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2 so the first pass binds every value and also attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 instead of OR-ing; this still covers a binder change because
     * executeBindings tests the combined mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, that is between setBinder or
     * invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.binder so the caller can tell the variable was not
     * taken; a non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the binder before marking bit 0x1, so the next executeBindings reads the new one;
     * null is allowed and blanks the views on that pass.
     */
    @Override
    public void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a setBinder arriving while views are
     * written sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String binderMovieNameStr = null;
        java.lang.String binderMovieReleaseDateAndLocation = null;
        boolean binderShowScore = false;
        long binderMovieStatus = 0;
        java.lang.String binderMovieDurationAndType = null;
        int binderMovieStatusBinderShowScoreViewGONEViewVISIBLE = 0;
        int binderMovieStatusBinderShowScoreViewGONEViewVISIBLEBinderShowScoreViewVISIBLEViewINVIS = 0;
        java.lang.String binderImg = null;
        LinkMovieViewBean bean = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBinder is read once, so every view in this pass comes from the same binder.
        com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder binder = this.mBinder;

        // Either bit, binder change or full invalidate, forces all values to be read again; with
        // neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binder != null) {
                    // read binder.bean
                    bean = binder.getBean();
                }

                // With no binder or no bean the defaults stay: null texts, showScore false and
                // movieStatus 0.
                if (bean != null) {
                    // read bean.movieNameStr
                    binderMovieNameStr = bean.getMovieNameStr();
                    // read bean.movieReleaseDateAndLocation
                    binderMovieReleaseDateAndLocation = bean.getMovieReleaseDateAndLocation();
                    // read bean.showScore()
                    binderShowScore = bean.showScore();
                    // read bean.movieStatus
                    binderMovieStatus = bean.getMovieStatus();
                    // read bean.movieDurationAndType
                    binderMovieDurationAndType = bean.getMovieDurationAndType();
                    // read bean.img
                    binderImg = bean.getImg();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(binderShowScore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if((binderMovieStatus) > (0)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read bean.movieStatus > 0 ? View.VISIBLE : View.GONE
                binderMovieStatusBinderShowScoreViewGONEViewVISIBLE = ((binderMovieStatus) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read bean.showScore() ? View.VISIBLE : View.INVISIBLE
                binderMovieStatusBinderShowScoreViewGONEViewVISIBLEBinderShowScoreViewVISIBLEViewINVIS = ((binderShowScore) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: movieStatus 2 with showScore false makes coverFl VISIBLE and descTv INVISIBLE;
        // movieStatus 0 or below hides coverFl with GONE, removing it from the layout, while
        // INVISIBLE keeps descTv's space.
        if ((dirtyFlags & 0x3L) != 0) {

                // titleTv's text and drawable both come from movieStatus through
                // UgcBindingAdapters, not from a bean string.
                UgcBindingAdapters.setMovieButtonText(this.titleTv, binderMovieStatus);
                UgcBindingAdapters.setLinkMovieDrawable(this.titleTv, binderMovieStatus);
                // Passes the image view and the bean's image string, which may be null, to
                // ImageLoader with the fixed arguments shown.
                ImageLoader.loadImage(
                            this.mboundView2,
                            binderImg,
                            60,
                            80,
                            false,
                            null,
                            null,
                            false);
                UgcBindingAdapters.setMovieStatusBackground(this.coverFl, binderMovieStatus);
                this.coverFl.setVisibility(binderMovieStatusBinderShowScoreViewGONEViewVISIBLE);
            this.descTv.setVisibility(binderMovieStatusBinderShowScoreViewGONEViewVISIBLEBinderShowScoreViewVISIBLEViewINVIS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, binderMovieNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, binderMovieDurationAndType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, binderMovieReleaseDateAndLocation);
        }
        // Listeners are attached only on a full invalidate, and setBinder never sets 0x2. The
        // callbacks read this.mBinder when clicked, so a binder swap still reaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.coverFl.setOnClickListener(mCallback11);
            this.contentCL.setOnClickListener(mCallback10);
        }
    }

    /**
     * sourceId 1 comes from contentCL and 2 from coverFl; both cases forward the clicked view to
     * the current binder's onClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder binder = this.mBinder;


                boolean binderJavaLangObjectNull = false;


                // A click that arrives while no binder is set is ignored.
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder binder = this.mBinder;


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
