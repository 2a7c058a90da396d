/*
 * Declares the typed binding for the review detail screen's layout. Six views are handed in by a
 * subclass constructor and kept as public final fields. A bindable view-model slot is read through
 * getViewModel, while its setter is left to the subclass. All static inflate and bind factories
 * resolve to the same layout resource. The overloads without a component fetch the default
 * component from DataBindingUtil and forward to the deprecated overloads, which cast the result of
 * ViewDataBinding's inflate or bind to this type.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.review.component.item.ui.detail.ReviewDetailViewModel;
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReviewComponentDetailBinding extends ViewDataBinding {
    @NonNull
    public final PublishCommentView barButton;

    @NonNull
    public final CommentImageLayout commentImageLayout;

    @NonNull
    public final ScrollRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The implementing class fills this field from the view whose id is stateView.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final UgcTitleView titleView;

    @Bindable
    protected ReviewDetailViewModel mViewModel;

    /**
     * Parameter order is the contract with the implementing class, which passes views by position;
     * because all six types differ here, a swapped argument fails to compile.
     */
    protected ActivityReviewComponentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PublishCommentView barButton
        , CommentImageLayout commentImageLayout
        , ScrollRecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
        , MultiStateView multiStateView
        , UgcTitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barButton = barButton;
        this.commentImageLayout = commentImageLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.multiStateView = multiStateView;
        this.titleView = titleView;
    }

    /**
     * Each subclass decides whether storing a view model also marks bindings dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ReviewDetailViewModel viewModel);

    @Nullable
    public ReviewDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReviewComponentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewComponentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout inflates to this binding type; otherwise it throws
        // ClassCastException.
        return (ActivityReviewComponentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_component_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReviewComponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewComponentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment return a detached view, whose root layout attributes are
        // not resolved against any parent.
        return (ActivityReviewComponentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_component_detail, null, false, component);
    }
    public static ActivityReviewComponentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewComponentDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an already inflated view instead of inflating a new one.
        return (ActivityReviewComponentDetailBinding)bind(component, view, com.kotlin.android.review.component.R.layout.activity_review_component_detail);
    }
}
