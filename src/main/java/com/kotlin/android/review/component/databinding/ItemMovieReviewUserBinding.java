/*
 * Declares the views and the adapter variable of the movie review user-header layout, and provides
 * static helpers that inflate that layout or bind an existing view to it. The convenience
 * overloads supply the default binding component and delegate to the overloads that take a
 * component, which inflate or bind item_movie_review_user and return the binding typed as this
 * class. The concrete subclass implements setAdapter and decides how the adapter fills these
 * views.
 */
package com.kotlin.android.review.component.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and is set once in the constructor, so the view references never
 * change after construction.
 */
public abstract class ItemMovieReviewUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView itemMovieReviewUseRelationTv;
    @NonNull
    public final android.widget.ImageView mItemMovieReviewUserAuthTypeIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mItemMovieReviewUserBus;
    @NonNull
    public final android.widget.TextView mItemMovieReviewUserDateTv;
    @NonNull
    public final androidx.cardview.widget.CardView mItemMovieReviewUserHeadCardView;
    @NonNull
    public final android.widget.ImageView mItemMovieReviewUserHeadIv;
    @NonNull
    public final android.widget.ImageView mItemMovieReviewUserLevelIv;
    @NonNull
    public final android.widget.TextView mItemMovieReviewUserNicknameTv;
    @NonNull
    public final com.kotlin.android.widget.textview.SpacingTextView mItemMovieReviewUserTextContentTv;
    @NonNull
    public final android.widget.TextView mItemMovieReviewUserTicketTv;
    // variables
    @Bindable
    protected com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter mAdapter;

    /**
     * The caller passes the views in this exact order along with the count of observed local
     * fields, and the constructor hands that count to ViewDataBinding.
     */
    protected ItemMovieReviewUserBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.TextView ItemMovieReviewUseRelationTv
        , @NonNull android.widget.ImageView mItemMovieReviewUserAuthTypeIv
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout mItemMovieReviewUserBus
        , @NonNull android.widget.TextView mItemMovieReviewUserDateTv
        , @NonNull androidx.cardview.widget.CardView mItemMovieReviewUserHeadCardView
        , @NonNull android.widget.ImageView mItemMovieReviewUserHeadIv
        , @NonNull android.widget.ImageView mItemMovieReviewUserLevelIv
        , @NonNull android.widget.TextView mItemMovieReviewUserNicknameTv
        , @NonNull com.kotlin.android.widget.textview.SpacingTextView mItemMovieReviewUserTextContentTv
        , @NonNull android.widget.TextView mItemMovieReviewUserTicketTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieReviewUseRelationTv = ItemMovieReviewUseRelationTv;
        this.mItemMovieReviewUserAuthTypeIv = mItemMovieReviewUserAuthTypeIv;
        this.mItemMovieReviewUserBus = mItemMovieReviewUserBus;
        this.mItemMovieReviewUserDateTv = mItemMovieReviewUserDateTv;
        this.mItemMovieReviewUserHeadCardView = mItemMovieReviewUserHeadCardView;
        this.mItemMovieReviewUserHeadIv = mItemMovieReviewUserHeadIv;
        this.mItemMovieReviewUserLevelIv = mItemMovieReviewUserLevelIv;
        this.mItemMovieReviewUserNicknameTv = mItemMovieReviewUserNicknameTv;
        this.mItemMovieReviewUserTextContentTv = mItemMovieReviewUserTextContentTv;
        this.mItemMovieReviewUserTicketTv = mItemMovieReviewUserTicketTv;
    }

    //getters and abstract setters
    public abstract void setAdapter(@Nullable com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter Adapter);
    @Nullable
    public com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemMovieReviewUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMovieReviewUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout is inflated with a null root and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMovieReviewUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMovieReviewUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates item_movie_review_user, optionally attaching it to root, and returns the
        // binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ItemMovieReviewUserBinding>inflateInternal(inflater, com.kotlin.android.review.component.R.layout.item_movie_review_user, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMovieReviewUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMovieReviewUserBinding>inflateInternal(inflater, com.kotlin.android.review.component.R.layout.item_movie_review_user, null, false, component);
    }
    @Deprecated
    public static ItemMovieReviewUserBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that was already inflated from item_movie_review_user and casts the result
        // to this type.
        return (ItemMovieReviewUserBinding)bind(component, view, com.kotlin.android.review.component.R.layout.item_movie_review_user);
    }
}
