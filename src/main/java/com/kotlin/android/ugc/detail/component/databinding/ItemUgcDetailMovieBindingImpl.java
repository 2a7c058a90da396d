/*
 * Binds a MovieBinder's movie bean onto the movie card and sends clicks on the root layout and the
 * cover container back to the binder. setViewModel and invalidateAll set bits in mDirtyFlags under
 * the instance lock and queue a rebind. Later, executeBindings copies and clears the bits, reads
 * every bean field once, and works out the score and cover visibility. It then pushes text,
 * colors, backgrounds, visibility and the poster through UgcBindingAdapters,
 * TextViewBindingAdapter and ImageBindingAdapter. The two click listeners are built once in the
 * constructor and read the current view model only when a click happens.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.MovieBinder;

import app.binding.UgcBindingAdapters;
import app.image.ImageBindingAdapter;

public class ItemUgcDetailMovieBindingImpl extends ItemUgcDetailMovieBinding implements com.kotlin.android.ugc.detail.component.generated.callback.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id. movieImgCardView goes into
     * slot 9 of the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.movieImgCardView, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUgcDetailMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array. Slot 9 is the card found through sViewsWithIds, and
        // the super call reads the other nine slots in the order it lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUgcDetailMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Every bound view except movieImgCardView has its binding tag cleared here. The card
        // needs no clearing because it was found by id.
        this.durationView.setTag(null);
        this.scoreView.setTag(null);
        this.coverContainer.setTag(null);
        this.posterImage.setTag(null);
        this.timeScoreView.setTag(null);
        this.nameView.setTag(null);
        this.releaseDateView.setTag(null);
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kotlin.android.ugc.detail.component.generated.callback.ItemClickListener(this, 2);
        // Ids 2 and 1 become the sourceId in onItemClick. executeBindings attaches listener 2 to
        // coverContainer and listener 1 to rootLayout.
        mCallback1 = new com.kotlin.android.ugc.detail.component.generated.callback.ItemClickListener(this, 1);
        // This is called after both listeners are assigned, so the first pass, which carries flag
        // 0x2, attaches listeners that are not null.
        invalidateAll();
    }

    // source 1 is the root layout, source 2 the cover; both go to the view model
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Ids other than 1 and 2 are ignored, and a null view model drops the click. The binder is
        // read at click time, so a later setViewModel takes effect without attaching the listeners
        // again.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MovieBinder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
            }
        }
        else {
            MovieBinder viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClick(view);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test, so the data block runs. It is also the only bit the
                // listener block checks. Only this method and the starting all-ones value set it,
                // so this is what wires the clicks.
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
        // Only BR.viewModel is handled and any other id returns false. A value that is not a
        // MovieBinder throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.binder.MovieBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.binder.MovieBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns the data block but not the listener block, so the listeners already
            // attached stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and then zeroing under the lock keeps any bit set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever the view model or its bean is null: ugcType 0,
        // movieStatus 0, isShowScore false and null strings.
        int viewModelMovieBeanUgcTypeInt0 = 0;
        boolean viewModelMovieBeanIsShowScore = false;
        java.lang.String viewModelMovieBeanDurationAndMovieType = null;
        long viewModelMovieBeanMovieStatus = 0;
        java.lang.String viewModelMovieBeanPicUrl = null;
        java.lang.String viewModelMovieBeanNameCn = null;
        java.lang.String viewModelMovieBeanMTimeScore = null;
        java.lang.String viewModelMovieBeanReleaseDate = null;
        com.kotlin.android.ugc.detail.component.binder.MovieBinder viewModel = this.viewModel;
        boolean viewModelMovieBeanMovieStatusViewModelMovieBeanLong0L = false;
        int androidxDatabindingViewDataBindingADAPTERSetVisibilityMScoreViewVISIBLEMScoreViewGONE = 0;
        int androidxDatabindingViewDataBindingADAPTERSetVisibilityMTimeScoreViewVISIBLEViewGONEViewMovieBeanMovieStatus0 = 0;
        com.kotlin.android.ugc.detail.component.bean.MovieViewBean viewModelMovieBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.movieBean
                    viewModelMovieBean = viewModel.getMovieBean();
                }


                // With a null bean every default stays in place. Tracing it: movieStatus is 0, so
                // the cover is GONE, and isShowScore is false, so both score views are GONE.
                if (viewModelMovieBean != null) {
                    // read viewModel.movieBean.mTimeScore
                    viewModelMovieBeanMTimeScore = viewModelMovieBean.getMTimeScore();
                    // read viewModel.movieBean.picUrl
                    viewModelMovieBeanPicUrl = viewModelMovieBean.getPicUrl();
                    // read viewModel.movieBean.nameCn
                    viewModelMovieBeanNameCn = viewModelMovieBean.getNameCn();
                    // read viewModel.movieBean.movieStatus
                    viewModelMovieBeanMovieStatus = viewModelMovieBean.getMovieStatus();
                    // read viewModel.movieBean.durationAndMovieType
                    viewModelMovieBeanDurationAndMovieType = viewModelMovieBean.getDurationAndMovieType();
                    // read viewModel.movieBean.isShowScore()
                    viewModelMovieBeanIsShowScore = viewModelMovieBean.isShowScore();
                    // read viewModel.movieBean.ugcType
                    viewModelMovieBeanUgcTypeInt0 = viewModelMovieBean.getUgcType();
                    // read viewModel.movieBean.releaseDate
                    viewModelMovieBeanReleaseDate = viewModelMovieBean.getReleaseDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMovieBeanIsShowScore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.movieBean.movieStatus == 0
                viewModelMovieBeanMovieStatusViewModelMovieBeanLong0L = (viewModelMovieBeanMovieStatus) == (0L);
            // read viewModel.movieBean.isShowScore() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingADAPTERSetVisibilityMScoreViewVISIBLEMScoreViewGONE = ((viewModelMovieBeanIsShowScore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMovieBeanMovieStatusViewModelMovieBeanLong0L) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.movieBean.movieStatus == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingADAPTERSetVisibilityMTimeScoreViewVISIBLEViewGONEViewMovieBeanMovieStatus0 = ((viewModelMovieBeanMovieStatusViewModelMovieBeanLong0L) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every adapter below runs whenever bit 0x1 or 0x2 is set, even if only one input changed.
        // A null bean therefore sends the defaults to all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            UgcBindingAdapters.setMovieButtonText(this.durationView, viewModelMovieBeanMovieStatus);
            // The duration view's state depends on both ugcType and movieStatus, while its text
            // depends on movieStatus alone.
            UgcBindingAdapters.setMovieButtonState(this.durationView, viewModelMovieBeanUgcTypeInt0, viewModelMovieBeanMovieStatus);
            UgcBindingAdapters.setUgcMovieScoreTextColor(this.scoreView, viewModelMovieBeanUgcTypeInt0);
            // scoreView and timeScoreView get the same visibility from isShowScore, so in this
            // method the two always show or hide together.
            this.scoreView.setVisibility(androidxDatabindingViewDataBindingADAPTERSetVisibilityMScoreViewVISIBLEMScoreViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelMovieBeanMTimeScore);
            // Cover visibility depends only on movieStatus. Status 0 gives GONE, and any other
            // value, such as 3, gives VISIBLE.
            this.coverContainer.setVisibility(androidxDatabindingViewDataBindingADAPTERSetVisibilityMTimeScoreViewVISIBLEViewGONEViewMovieBeanMovieStatus0);
            UgcBindingAdapters.setUgcMovieBackground(this.coverContainer, viewModelMovieBeanUgcTypeInt0, viewModelMovieBeanMovieStatus);
            // Loads the poster from picUrl, passing the fixed arguments 50, 75, false, null and
            // null. With a null bean the URL passed is null.
            ImageBindingAdapter.loadImage(this.posterImage, viewModelMovieBeanPicUrl, 50, 75, false, null, null);
            UgcBindingAdapters.setUgcMovieScoreTextColor(this.timeScoreView, viewModelMovieBeanUgcTypeInt0);
            this.timeScoreView.setVisibility(androidxDatabindingViewDataBindingADAPTERSetVisibilityMScoreViewVISIBLEMScoreViewGONE);
            // Name, release date and status text all take their color from ugcType, and the two
            // score views take a separate score color from the same ugcType.
            UgcBindingAdapters.setUgcMovieInfoTextColor(this.nameView, viewModelMovieBeanUgcTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelMovieBeanNameCn);
            UgcBindingAdapters.setUgcMovieInfoTextColor(this.releaseDateView, viewModelMovieBeanUgcTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDateView, viewModelMovieBeanReleaseDate);
            // The root's background follows ugcType alone, while the cover's background also
            // depends on movieStatus.
            UgcBindingAdapters.setMovieBackground(this.rootLayout, viewModelMovieBeanUgcTypeInt0);
            UgcBindingAdapters.setUgcMovieInfoTextColor(this.statusView, viewModelMovieBeanUgcTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelMovieBeanDurationAndMovieType);
        }
        // Listeners are attached only on a pass where 0x2 was set. Because they read the view
        // model at click time, setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.coverContainer.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.movieBean.movieStatus == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.movieBean.movieStatus == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.movieBean.isShowScore() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.movieBean.isShowScore() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
