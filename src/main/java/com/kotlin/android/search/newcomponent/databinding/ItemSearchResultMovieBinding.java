/*
 * Declares the typed handle to a movie search result row. It holds a card, two constraint layouts,
 * the poster image, a highlight view and text views for status, play, English name, rating,
 * location, ticket, type and year. It also holds the MovieItemBinder variable named viewModel,
 * which a concrete subclass sets through the abstract setViewModel and which getViewModel reads
 * back. The constructor stores the views once, and the inflate and bind overloads pass this
 * layout's id on, using the default component when none is given.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;

/**
 * Binding for item_search_result_movie; ItemSearchResultMovieBindingImpl sets its views from the variables.
 */
public abstract class ItemSearchResultMovieBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView mItemSearchResultMovieCard;
    @NonNull
    public final android.widget.TextView statusTv;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mItemSearchResultMovieLayout;
    @NonNull
    public final android.view.View highlightView;
    @NonNull
    public final android.widget.TextView playTv;
    @NonNull
    public final android.widget.TextView mItemSearchResultMovieNameEnTv;
    /**
     * Typed as SpacingTextView rather than a plain TextView, so callers can reach its own methods
     * without a cast.
     */
    @NonNull
    public final com.kotlin.android.widget.textview.SpacingTextView ratingTv;
    @NonNull
    public final android.widget.TextView locationTv;
    @NonNull
    public final android.widget.TextView mItemSearchResultMovieTicketTv;
    @NonNull
    public final android.widget.TextView movieTypeTv;
    @NonNull
    public final android.widget.TextView mItemSearchResultMovieYearTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @Bindable
    protected com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder viewModel;

    /**
     * Abstract, so every concrete binding must supply this setter. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder viewModel);

    /**
     * Returns the stored variable as it is, which may be null.
     */
    @Nullable
    public com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder getViewModel() {
        return viewModel;
    }

    /**
     * Thirteen views come in this fixed order, and each is stored in the field of the same name.
     */
    protected ItemSearchResultMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView mItemSearchResultMovieCard
        , android.widget.TextView statusTv
        , android.widget.ImageView posterImage
        , androidx.constraintlayout.widget.ConstraintLayout mItemSearchResultMovieLayout
        , android.view.View highlightView
        , android.widget.TextView playTv
        , android.widget.TextView mItemSearchResultMovieNameEnTv
        , com.kotlin.android.widget.textview.SpacingTextView ratingTv
        , android.widget.TextView locationTv
        , android.widget.TextView mItemSearchResultMovieTicketTv
        , android.widget.TextView movieTypeTv
        , android.widget.TextView mItemSearchResultMovieYearTv
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        // The base class receives the local field count from the subclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.mItemSearchResultMovieCard = mItemSearchResultMovieCard;
        this.statusTv = statusTv;
        this.posterImage = posterImage;
        this.mItemSearchResultMovieLayout = mItemSearchResultMovieLayout;
        this.highlightView = highlightView;
        this.playTv = playTv;
        this.mItemSearchResultMovieNameEnTv = mItemSearchResultMovieNameEnTv;
        this.ratingTv = ratingTv;
        this.locationTv = locationTv;
        this.mItemSearchResultMovieTicketTv = mItemSearchResultMovieTicketTv;
        this.movieTypeTv = movieTypeTv;
        this.mItemSearchResultMovieYearTv = mItemSearchResultMovieYearTv;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ItemSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only helps build the
        // layout parameters.
        return ViewDataBinding.<ItemSearchResultMovieBinding>inflateInternal(inflater, R.layout.item_search_result_movie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root.
        return ViewDataBinding.<ItemSearchResultMovieBinding>inflateInternal(inflater, R.layout.item_search_result_movie, null, false, component);
    }

    public static ItemSearchResultMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_search_result_movie and casts the result to this
        // type.
        return (ItemSearchResultMovieBinding)bind(component, view, R.layout.item_search_result_movie);
    }
}
