/*
 * Binds the review-publishing layout: a ConstraintLayout root with a publish TextView, reset,
 * select-image and select-movie ImageViews, and title views made up of a ConstraintLayout, a close
 * ImageView and a tip TextView. The inflate overloads create the tree from
 * R.layout.view_publish_review and pass it to bind, which resolves seven children in a fixed
 * order. The result is either a binding with every field filled or a NullPointerException that
 * names the first id not found.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ViewPublishReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to id mPublishTv; each field in this class drops the m prefix of its layout id.
     */
    @NonNull
    public final TextView publishTv;

    @NonNull
    public final ImageView resetIv;

    @NonNull
    public final ImageView selectImgIv;

    @NonNull
    public final ImageView selectMovieIv;

    /**
     * Looked up from the root like the leaf views; bind does not check how it and the other title
     * views are nested.
     */
    @NonNull
    public final ConstraintLayout titleCl;

    @NonNull
    public final ImageView titleCloseIv;

    @NonNull
    public final TextView titleTipTv;

    private ViewPublishReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView publishTv,
            @NonNull ImageView resetIv, @NonNull ImageView selectImgIv, @NonNull ImageView selectMovieIv,
            @NonNull ConstraintLayout titleCl, @NonNull ImageView titleCloseIv, @NonNull TextView titleTipTv) {
        this.rootView = rootView;
        this.publishTv = publishTv;
        this.resetIv = resetIv;
        this.selectImgIv = selectImgIv;
        this.selectMovieIv = selectMovieIv;
        this.titleCl = titleCl;
        this.titleCloseIv = titleCloseIv;
        this.titleTipTv = titleTipTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPublishReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; passing true here as
        // well as calling addView would add the root twice.
        View root = inflater.inflate(R.layout.view_publish_review, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishReviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Seven lookups follow in a fixed order; with mSelectImgIv and mTitleTipTv both
            // missing, the error names mSelectImgIv.
            id = R.id.mPublishTv;
            TextView publishTv = ViewBindings.findChildViewById(rootView, id);
            if (publishTv == null) {
                break missingId;
            }

            id = R.id.mResetIv;
            ImageView resetIv = ViewBindings.findChildViewById(rootView, id);
            if (resetIv == null) {
                break missingId;
            }

            id = R.id.mSelectImgIv;
            ImageView selectImgIv = ViewBindings.findChildViewById(rootView, id);
            if (selectImgIv == null) {
                break missingId;
            }

            id = R.id.mSelectMovieIv;
            ImageView selectMovieIv = ViewBindings.findChildViewById(rootView, id);
            if (selectMovieIv == null) {
                break missingId;
            }

            id = R.id.mTitleCl;
            ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
            if (titleCl == null) {
                break missingId;
            }

            id = R.id.mTitleCloseIv;
            ImageView titleCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (titleCloseIv == null) {
                break missingId;
            }

            id = R.id.mTitleTipTv;
            TextView titleTipTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTipTv == null) {
                break missingId;
            }

            // Reached only once all seven views are non-null; the root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ViewPublishReviewBinding((ConstraintLayout) rootView, publishTv, resetIv, selectImgIv,
                    selectMovieIv, titleCl, titleCloseIv, titleTipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name of the first missing id rather than the
        // raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
