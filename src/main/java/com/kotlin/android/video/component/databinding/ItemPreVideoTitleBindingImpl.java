/*
 * Binds one pre-video title item view to a PreVideoTitleBinder. setBinder stores the binder, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later reads the binder's bean and
 * pushes its strings, image and buy-state values into the views. Dirty bits in mDirtyFlags,
 * guarded by the instance lock, decide what a pass does: either bit refreshes the content, while
 * only bit 0x2 attaches the click listeners. Two ViewClickCallback objects route clicks on
 * showText and showMoreTv into _internalCallbackOnClick, which forwards them to the current
 * binder's dispatchAttach.
 */
package com.kotlin.android.video.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.video.component.BR;
import com.kotlin.android.video.component.R;
import buystate.BuyStateBinder;
import app.image.ImageBindingAdapter;

/**
 * Implements ClickListener so that the two callbacks built in the constructor can call back here
 * with their source ids 1 and 2.
 */
public class ItemPreVideoTitleBindingImpl extends ItemPreVideoTitleBinding implements com.kotlin.android.video.component.generated.callback.ViewClickCallback.ClickListener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // movieIv and scoreTv take slots 11 and 12 and are only handed to the base class;
        // executeBindings never touches them.
        sViewsWithIds.put(R.id.movieIv, 11);
        sViewsWithIds.put(R.id.scoreTv, 12);
    }

    public ItemPreVideoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The 13 is the size of the bindings array, slots 0 to 12, and it must cover every index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemPreVideoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the named views in the order of its own constructor; slots 0, 3 and
        // 5 have no named field there and are kept below as mboundView fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        // mapBindings has already found these views, so their tags are reset to null and the tag
        // space is left free.
        this.buyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.showMoreTv.setTag(null);
        this.showText.setTag(null);
        this.subtitleTv.setTag(null);
        this.tvScreenType.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.videoName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.kotlin.android.video.component.generated.callback.ViewClickCallback(this, 2);
        mCallback5 = new com.kotlin.android.video.component.generated.callback.ViewClickCallback(this, 1);
        // Forces a full first pass so that content and listeners are set before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the content block tests 0x3, so both blocks run: 0x2 &
                // 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.video.component.binder.PreVideoTitleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.video.component.binder.PreVideoTitleBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass refreshes the content but skips re-attaching the
            // listeners, because 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setBinder during the pass marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay in place when the binder or its bean is null, so the views then
        // receive null text and image and zero buy-state values.
        java.lang.String binderVideoName = null;
        long bindervIsBuy = 0;
        int viewHide = 0;
        java.lang.String binderMoviePlace = null;
        java.lang.String binderVideoScreenType = null;
        java.lang.String binderMovieDirectorName = null;
        com.kotlin.android.video.component.binder.PreVideoTitleBinder binder = this.binder;
        java.lang.String binderMovieDirector = null;
        java.lang.String binderMovieImage = null;
        long binderMovieBuyState = 0;
        com.kotlin.android.video.component.viewbean.PreVideoCommentTitleBean binderBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                }


                // The local names do not follow the getters: releaseDate goes to videoName, title
                // to tvTitle, movieName to tvScreenType, movieDurationAndType to subtitleTv and
                // releaseAndLocation to tvTime.
                if (binderBean != null) {
                    // read binder.bean.releaseDate
                    binderMovieDirector = binderBean.getReleaseDate();
                    // read binder.bean.title
                    binderMovieDirectorName = binderBean.getTitle();
                    // read binder.bean.moviePic
                    binderMovieImage = binderBean.getMoviePic();
                    // read binder.bean.releaseAndLocation
                    binderMoviePlace = binderBean.getReleaseAndLocation();
                    // read binder.bean.movieDurationAndType
                    binderVideoScreenType = binderBean.getMovieDurationAndType();
                    // read binder.bean.movieName
                    binderVideoName = binderBean.getMovieName();
                    // read binder.bean.attuideState
                    bindervIsBuy = binderBean.getAttuideState();
                    // read binder.bean.movieBuyState
                    binderMovieBuyState = binderBean.getMovieBuyState();
                }



                // 8 is View.GONE, so the card at mboundView3 disappears when there is no bean;
                // otherwise viewHide stays 0, View.VISIBLE.
                if(binderBean == null) {
                    viewHide = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // buyState and showMoreTv both receive the same pair, movieBuyState followed by
            // attuideState, so the two views always reflect one state.
            BuyStateBinder.bindStateText(this.buyState, binderMovieBuyState, bindervIsBuy);
            this.mboundView3.setVisibility(viewHide);
            // The arguments after binderMovieImage are fixed, and the image value is null whenever
            // the bean is missing.
            ImageBindingAdapter.loadImage(this.mboundView5, binderMovieImage, 65, 97, false, null, null);
            BuyStateBinder.bindStateLayout(this.showMoreTv, binderMovieBuyState, bindervIsBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, binderVideoScreenType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenType, binderVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, binderMoviePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, binderMovieDirectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, binderMovieDirector);
        }
        // Only invalidateAll sets bit 0x2, so listeners are attached once and are not reassigned
        // on every binder change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.showMoreTv.setOnClickListener(mCallback6);
            this.showText.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder
                com.kotlin.android.video.component.binder.PreVideoTitleBinder binder = this.binder;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    // Ids 1 and 2 do the same thing and pass the clicked view along; any other id
                    // falls through the switch with no effect.
                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder
                com.kotlin.android.video.component.binder.PreVideoTitleBinder binder = this.binder;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
