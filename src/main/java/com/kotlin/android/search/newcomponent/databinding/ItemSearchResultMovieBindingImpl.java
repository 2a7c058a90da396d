/*
 * Binds one movie search result row. The inflated layout's views are mapped into the base
 * binding's fields, and each rebind reads the MovieItem from the MovieItemBinder view model and
 * pushes poster, type, location, rating, release status, play icon and highlight state into those
 * views. setViewModel marks bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock and only then touches views. Clicks on contentLayout go through
 * one ClickCallback, built with this binding as its listener, and end in onItemClick, which hands
 * the clicked view to the view model.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindingAdapter;
import ui.binding.ColorBindingKt;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem;

public class ItemSearchResultMovieBindingImpl extends ItemSearchResultMovieBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 8 to 12 of the
     * bindings array; slots 0 to 7 are cast directly in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemSearchResultMovieLayout, 8);
        sViewsWithIds.put(R.id.mItemSearchResultMovieCard, 9);
        sViewsWithIds.put(R.id.mItemSearchResultMovieNameEnTv, 10);
        sViewsWithIds.put(R.id.mItemSearchResultMovieYearTv, 11);
        sViewsWithIds.put(R.id.mItemSearchResultMovieTicketTv, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemSearchResultMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots; the private
        // constructor then casts each slot to the matching base-class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags on the bound views are cleared once mapping is done, and setRootTag tags the root
        // so this binding can be found from the view.
        this.statusTv.setTag(null);
        this.posterImage.setTag(null);
        this.highlightView.setTag(null);
        this.playTv.setTag(null);
        this.ratingTv.setTag(null);
        this.locationTv.setTag(null);
        this.movieTypeTv.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // This must run after mCallback is assigned so the first executeBindings can attach it; it
        // also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but 0x2 alone still passes
                // every (dirtyFlags & 0x3) test, so all views are refreshed anyway.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind from
        // here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder VM) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // object. Null is accepted and gives empty texts, a hidden status label, no play icon and
        // a visible highlight view.
        this.viewModel = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was
        // ignored, and an object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one locked step, so a change made while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder VM = viewModel;
        // These defaults stay in effect when the view model or its movie is null.
        double movieRating = 0.0;
        int highlightViewVisibility = 0;
        int statusTvVisibility = 0;
        String movieMovieType = null;
        String movieLocationName = null;
        String posterImageImg = null;
        boolean hasRating = false;
        Drawable playTvDrawable = null;

        // 0x3 covers both a view-model change and a full rebind; every value derived from the
        // movie is computed only then.
        if ((dirtyFlags & 0x3L) != 0) {
                MovieItem movie = null;
                Boolean VMHighlighted = null;
                long movieReleaseStatus = 0;
                long movieCanPlay = 0;

                if (VM != null) {
                    movie = VM.getMovie();
                    VMHighlighted = VM.getHighlighted();
                }

                if (movie != null) {
                    movieMovieType = movie.getMovieType();
                    movieLocationName = movie.getLocationName();
                    movieReleaseStatus = movie.getReleaseStatus();
                    movieCanPlay = movie.getCanPlay();
                    posterImageImg = movie.getImg();
                    movieRating = movie.getRating();
                }
                // safeUnbox turns a null Boolean into false, so a missing highlight flag counts as
                // not highlighted.
                boolean highlighted = ViewDataBinding.safeUnbox(VMHighlighted);
            // Bits 0x4 to 0x200 record, in the local copy only, which branch each condition took;
            // of these, only 0x20 (positive rating) is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Release status and play flag are numeric codes: only the exact value 1 counts as
                // true, so 0, 2 or any other value yields false.
                boolean released = movieReleaseStatus == 1;
                boolean canPlay = movieCanPlay == 1;
                hasRating = movieRating > 0;
                // The mapping is inverted: a highlighted row hides highlightView with INVISIBLE,
                // keeping its space, while a normal row shows it.
                highlightViewVisibility = highlighted ? View.INVISIBLE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(released) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(canPlay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRating) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // An unreleased movie removes the status label from layout with GONE rather than
                // leaving a blank gap.
                statusTvVisibility = released ? View.VISIBLE : View.GONE;
                // The icon is resolved from playTv's context; null for a non-playable movie
                // removes any start drawable left by a recycled row.
                playTvDrawable = canPlay ? AppCompatResources.getDrawable(playTv.getContext(), R.drawable.ic_search_result_movie_play) : null;
        }

        // the rating is only formatted when it is positive
        String ratingTvString = null;
        // Example: a rating of 7.5 sets bit 0x20 and gives "7.5", and 8 gives "8.0" because
        // String.valueOf keeps the double form. A rating of 0 or below leaves 0x20 clear, so the
        // text ends up empty.
        if ((dirtyFlags & 0x20L) != 0) {
                ratingTvString = String.valueOf(movieRating);
        }
        String ratingTvText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                ratingTvText = hasRating ? ratingTvString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusTv.setVisibility(statusTvVisibility);
            ImageBindingAdapter.loadImage(this.posterImage, posterImageImg, 65, 97, false, null, null);
            this.highlightView.setVisibility(highlightViewVisibility);
            TextViewBindingAdapter.setDrawableStart(this.playTv, playTvDrawable);
            // Setting the empty string clears any score left from a previous movie when the
            // current one has no rating.
            TextViewBindingAdapter.setText(this.ratingTv, ratingTvText);
            TextViewBindingAdapter.setText(this.locationTv, movieLocationName);
            TextViewBindingAdapter.setText(this.movieTypeTv, movieMovieType);
        }
        // These run only on a full rebind, from invalidateAll or the first pass: the gradient
        // colours come from resources and never depend on the movie, and the listener object never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ColorBindingKt.setBgGradientColors(this.statusTv, getColorFromResource(this.statusTv, R.color.color_85ffffff),
                    getColorFromResource(this.statusTv, R.color.color_ffffff), 0);
            this.contentLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // When the view model is null at click time, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
