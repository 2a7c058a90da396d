/*
 * Binds the long-comment title layout: a LinearLayout root holding a rating-switch TextView, a
 * RatingView, score and score-description TextViews, two TickViews, a sub-rating RecyclerView and
 * a footer FrameLayout. The inflate overloads build the tree from
 * R.layout.view_publish_title_long_comment and pass it to bind. bind looks up all eight children
 * in declaration order and builds the binding only when every one is found. The first absent id
 * ends the search and is named in a NullPointerException.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.tick.TickView;
import com.kotlin.android.widget.rating.RatingView;

public final class ViewPublishTitleLongCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ratingSwitchTv;

    @NonNull
    public final RatingView ratingView;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreDesc;

    /**
     * spoilerTips and statementTips are separate TickView instances with their own ids, and bind
     * checks each one independently.
     */
    @NonNull
    public final TickView spoilerTips;

    @NonNull
    public final TickView statementTips;

    @NonNull
    public final RecyclerView subRatingRv;

    @NonNull
    public final FrameLayout titleFooter;

    private ViewPublishTitleLongCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView ratingSwitchTv,
            @NonNull RatingView ratingView, @NonNull TextView score, @NonNull TextView scoreDesc,
            @NonNull TickView spoilerTips, @NonNull TickView statementTips, @NonNull RecyclerView subRatingRv,
            @NonNull FrameLayout titleFooter) {
        this.rootView = rootView;
        this.ratingSwitchTv = ratingSwitchTv;
        this.ratingView = ratingView;
        this.score = score;
        this.scoreDesc = scoreDesc;
        this.spoilerTips = spoilerTips;
        this.statementTips = statementTips;
        this.subRatingRv = subRatingRv;
        this.titleFooter = titleFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPublishTitleLongCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishTitleLongCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here even when attachToParent is true, so the root is added
        // exactly once, by the addView below.
        View root = inflater.inflate(R.layout.view_publish_title_long_comment, parent, false);
        if (attachToParent) {
            // parent has to be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishTitleLongCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The order of these eight lookups fixes which id is reported: if ratingView and
            // subRatingRv are both absent, the message names ratingView.
            id = R.id.ratingSwitchTv;
            TextView ratingSwitchTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingSwitchTv == null) {
                break missingId;
            }

            id = R.id.ratingView;
            RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.scoreDesc;
            TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (scoreDesc == null) {
                break missingId;
            }

            id = R.id.spoilerTips;
            // Results are typed by the variable they are assigned to, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view error.
            TickView spoilerTips = ViewBindings.findChildViewById(rootView, id);
            if (spoilerTips == null) {
                break missingId;
            }

            id = R.id.statementTips;
            TickView statementTips = ViewBindings.findChildViewById(rootView, id);
            if (statementTips == null) {
                break missingId;
            }

            id = R.id.subRatingRv;
            RecyclerView subRatingRv = ViewBindings.findChildViewById(rootView, id);
            if (subRatingRv == null) {
                break missingId;
            }

            id = R.id.titleFooter;
            FrameLayout titleFooter = ViewBindings.findChildViewById(rootView, id);
            if (titleFooter == null) {
                break missingId;
            }

            // All eight locals are non-null here; the root must be a LinearLayout for the cast to
            // succeed.
            return new ViewPublishTitleLongCommentBinding((LinearLayout) rootView, ratingSwitchTv, ratingView, score,
                    scoreDesc, spoilerTips, statementTips, subRatingRv, titleFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached by breaking out of the block, with id holding the first lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
