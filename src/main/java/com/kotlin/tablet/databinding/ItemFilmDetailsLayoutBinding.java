/*
 * Declares the binding for item_film_details_layout. It holds fifteen views from the layout as
 * public final fields, plus two bindable variables, a Movy and a FilmDetailsBinder, whose setters
 * a generated subclass implements. The constructor receives the views already looked up and stores
 * them. The static inflate and bind overloads create or attach a binding for that layout, and
 * default the component when none is passed.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.filmlist.Movy;
import com.kotlin.tablet.R;
import com.kotlin.tablet.adapter.FilmDetailsBinder;

public abstract class ItemFilmDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mCoverIv;
    @NonNull
    public final ImageView mShareIv;
    @NonNull
    public final LinearLayout mInfoLayout;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final RecyclerView mCastRecycler;
    @NonNull
    public final LinearLayout mRatingLayout;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final TextView mYearTv;
    @NonNull
    public final TextView mGenreTv;
    @NonNull
    public final TextView mDirectorTv;
    @NonNull
    public final TextView mScoreTv;
    @NonNull
    public final ImageView mPlayIv;
    @NonNull
    public final TextView mSummaryTv;
    @NonNull
    public final TextView mCastTv;
    @NonNull
    public final TextView mTimeTv;
    @Bindable
    protected Movy mMovie;
    /**
     * The binder is kept as a second variable beside the movie, and is set through setBinder.
     */
    @Bindable
    protected FilmDetailsBinder mBinder;

    protected ItemFilmDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mCoverIv
        , ImageView mShareIv
        , LinearLayout mInfoLayout
        , LinearLayout mContentLayout
        , RecyclerView mCastRecycler
        , LinearLayout mRatingLayout
        , TextView mTitleTv
        , TextView mYearTv
        , TextView mGenreTv
        , TextView mDirectorTv
        , TextView mScoreTv
        , ImageView mPlayIv
        , TextView mSummaryTv
        , TextView mCastTv
        , TextView mTimeTv
    ) {
        // The base constructor runs first, then each view argument is copied into its field in the
        // order received.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCoverIv = mCoverIv;
        this.mShareIv = mShareIv;
        this.mInfoLayout = mInfoLayout;
        this.mContentLayout = mContentLayout;
        this.mCastRecycler = mCastRecycler;
        this.mRatingLayout = mRatingLayout;
        this.mTitleTv = mTitleTv;
        this.mYearTv = mYearTv;
        this.mGenreTv = mGenreTv;
        this.mDirectorTv = mDirectorTv;
        this.mScoreTv = mScoreTv;
        this.mPlayIv = mPlayIv;
        this.mSummaryTv = mSummaryTv;
        this.mCastTv = mCastTv;
        this.mTimeTv = mTimeTv;
    }

    /**
     * Abstract, so storing the movie and refreshing the views are left to the implementing class.
     */
    public abstract void setMovie(@Nullable Movy movie);
    @Nullable
    public Movy getMovie() {
        // Null until setMovie has stored a movie.
        return mMovie;
    }

    public abstract void setBinder(@Nullable FilmDetailsBinder binder);
    @Nullable
    public FilmDetailsBinder getBinder() {
        // Null until setBinder has stored a binder.
        return mBinder;
    }

    @NonNull
    public static ItemFilmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is not attached and no parent layout parameters
        // apply.
        return (ItemFilmDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_details_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Does the same inflation with the caller's parent and attach flag, and casts the result
        // to this type.
        return (ItemFilmDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_details_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemFilmDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilmDetailsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of item_film_details_layout and casts the result.
        return (ItemFilmDetailsLayoutBinding)bind(bindingComponent, view, R.layout.item_film_details_layout);
    }
}
