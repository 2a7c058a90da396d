/*
 * Declares the typed binding for the review share layout. Thirty-two views arrive through the
 * constructor and stay as public final fields. A bindable ReviewShareViewModel slot is read
 * through getViewModel, while the setter is left to a subclass. The static factories inflate or
 * bind the activity_review_share resource. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which cast
 * ViewDataBinding's result to this type. Because the fields are final, each reference is fixed for
 * the binding's lifetime, and inflating again needs a new binding object.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.item.ui.share.ReviewShareViewModel;

public abstract class ActivityReviewShareBinding extends ViewDataBinding {
    /**
     * Every view field is marked non-null and set once in the constructor, so callers rely on the
     * subclass passing real views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;

    /**
     * Typed as a plain TextView, unlike the AppCompat text fields around it, so only TextView
     * methods are available through this field.
     */
    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOneText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwoText;

    /**
     * One of three RecyclerViews, along with commentList and ratingList; this class sets no
     * adapter or layout manager on any of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * A LinearLayout, not a ConstraintLayout like the five other container fields.
     */
    @NonNull
    public final android.widget.LinearLayout tagLayout;

    @NonNull
    public final com.kotlin.android.widget.textview.SpacingTextView contentText;

    @NonNull
    public final com.kotlin.android.widget.image.RoundImageView coverImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authorText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;

    @NonNull
    public final com.kotlin.android.widget.views.LineDoteView divider;

    /**
     * Here the state container field is named stateView, unlike the multiStateView field in the
     * detail binding.
     */
    @NonNull
    public final com.kotlin.android.widget.multistate.MultiStateView stateView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ratingList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerTitleText;

    /**
     * The two avatar fields differ in type: avatarImage is an AppCompatImageView and
     * avatarImageTwo is a RoundImageView.
     */
    @NonNull
    public final com.kotlin.android.widget.image.RoundImageView avatarImageTwo;

    @NonNull
    public final com.kotlin.android.widget.rating.RatingView ratingView;

    /**
     * Null until the subclass setter stores a model.
     */
    @Bindable
    protected ReviewShareViewModel mViewModel;

    /**
     * The order of these 32 parameters is the contract with the implementing class, which passes
     * views by position. Many neighbours share a type, such as labelOneText and labelTwoText, or
     * layoutOne to layoutThree. A swapped argument therefore still compiles and silently wires the
     * wrong view to the field.
     */
    protected ActivityReviewShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , androidx.appcompat.widget.AppCompatImageView shareImage
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView labelOneText
        , androidx.appcompat.widget.AppCompatTextView labelTwoText
        , androidx.recyclerview.widget.RecyclerView tagList
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.widget.LinearLayout tagLayout
        , com.kotlin.android.widget.textview.SpacingTextView contentText
        , com.kotlin.android.widget.image.RoundImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView authorText
        , androidx.recyclerview.widget.RecyclerView commentList
        , com.kotlin.android.widget.views.LineDoteView divider
        , com.kotlin.android.widget.multistate.MultiStateView stateView
        , androidx.recyclerview.widget.RecyclerView ratingList
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , androidx.constraintlayout.widget.ConstraintLayout layoutThree
        , androidx.appcompat.widget.AppCompatTextView footerTitleText
        , com.kotlin.android.widget.image.RoundImageView avatarImageTwo
        , com.kotlin.android.widget.rating.RatingView ratingView
    ) {
        // The ViewDataBinding state is set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name, so the order of these lines has
        // no effect.
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.shareImage = shareImage;
        this.countText = countText;
        this.closeImage = closeImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.tagList = tagList;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.tagLayout = tagLayout;
        this.contentText = contentText;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.commentList = commentList;
        this.divider = divider;
        this.stateView = stateView;
        this.ratingList = ratingList;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.footerTitleText = footerTitleText;
        this.avatarImageTwo = avatarImageTwo;
        this.ratingView = ratingView;
    }

    /**
     * Implementations decide whether setting the model marks bindings dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ReviewShareViewModel viewModel);

    @Nullable
    public ReviewShareViewModel getViewModel() {
        // Returns whatever was last stored, or null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; the cast fails if the
        // resource yields another binding type.
        return (ActivityReviewShareBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment return a detached view, whose root layout attributes are
        // not resolved against a parent.
        return (ActivityReviewShareBinding) ViewDataBinding.inflateInternal(inflater, com.kotlin.android.review.component.R.layout.activity_review_share, null, false, component);
    }
    public static ActivityReviewShareBinding bind(@NonNull android.view.View view) {
        // Use this when the layout is already inflated: it binds the existing view instead of
        // creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewShareBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_review_share.
        return (ActivityReviewShareBinding)bind(component, view, com.kotlin.android.review.component.R.layout.activity_review_share);
    }
}
