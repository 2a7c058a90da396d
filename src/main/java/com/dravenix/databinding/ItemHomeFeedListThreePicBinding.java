/*
 * Inflates the three-picture feed item and binds its ten required child views, including three
 * rounded picture views, into public final fields. The inflate overloads build the tree
 * unattached, optionally add it to the parent, then pass it to bind. bind resolves the IDs in a
 * fixed order, from the ad tag through the three pictures to the title, and returns only when
 * every view is found. The first missing one stops the lookup and throws a NullPointerException
 * with that view's resource name. The root is cast to VisibilityStateLayout and stored as both
 * rootLayout and rootView.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.base.widget.layout.VisibilityStateLayout;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;

/**
 * <p>
 * Feed流 三个图片样式
 */
public final class ItemHomeFeedListThreePicBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind supplies the same root view for this field and for rootView.
     */
    @NonNull
    private final VisibilityStateLayout rootLayout;
    @NonNull
    public final TextView adTagTv;
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView closeIv;
    /**
     * The three pictures are separate fields, resolved in order pic1, pic2, pic3; if pic2 and pic3
     * are both missing, only pic2's ID is reported.
     */
    @NonNull
    public final RoundAngleImageView pic1Iv;
    @NonNull
    public final RoundAngleImageView pic2Iv;
    @NonNull
    public final RoundAngleImageView pic3Iv;
    @NonNull
    public final TextView pvTv;
    @NonNull
    public final TextView stickTagTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Public alias of rootLayout holding the same view.
     */
    @NonNull
    public final VisibilityStateLayout rootView;

    private ItemHomeFeedListThreePicBinding(@NonNull VisibilityStateLayout rootLayout,
            @NonNull TextView adTagTv, @NonNull TextView authorTv, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView closeIv, @NonNull RoundAngleImageView pic1Iv,
            @NonNull RoundAngleImageView pic2Iv, @NonNull RoundAngleImageView pic3Iv,
            @NonNull TextView pvTv, @NonNull TextView stickTagTv, @NonNull TextView titleTv,
            @NonNull VisibilityStateLayout rootView) {
        this.rootLayout = rootLayout;
        this.adTagTv = adTagTv;
        this.authorTv = authorTv;
        this.bottomLayout = bottomLayout;
        this.closeIv = closeIv;
        this.pic1Iv = pic1Iv;
        this.pic2Iv = pic2Iv;
        this.pic3Iv = pic3Iv;
        this.pvTv = pvTv;
        this.stickTagTv = stickTagTv;
        this.titleTv = titleTv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public VisibilityStateLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHomeFeedListThreePicBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root has no container layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFeedListThreePicBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item root instead of the
        // parent, which bind requires. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_home_feed_list_three_pic, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, and then the parent must not be null or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFeedListThreePicBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: a null lookup breaks out with id holding the
        // failing ID. The return inside the block is the only way to skip the throw below.
        missingId:
        {
            // Lookups stop at the first null, so the order here decides which single missing ID
            // appears in the exception.
            id = R.id.item_home_feed_list_three_pic_ad_tag_tv;
            TextView adTagTv = ViewBindings.findChildViewById(rootView, id);
            if (adTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_pic1_iv;
            RoundAngleImageView pic1Iv = ViewBindings.findChildViewById(rootView, id);
            if (pic1Iv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_pic2_iv;
            RoundAngleImageView pic2Iv = ViewBindings.findChildViewById(rootView, id);
            if (pic2Iv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_pic3_iv;
            RoundAngleImageView pic3Iv = ViewBindings.findChildViewById(rootView, id);
            if (pic3Iv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_pv_tv;
            TextView pvTv = ViewBindings.findChildViewById(rootView, id);
            if (pvTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_stick_tag_tv;
            TextView stickTagTv = ViewBindings.findChildViewById(rootView, id);
            if (stickTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_three_pic_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast twice to VisibilityStateLayout; any other root type throws
            // ClassCastException before the binding is created.
            return new ItemHomeFeedListThreePicBinding((VisibilityStateLayout) rootView, adTagTv,
                    authorTv, bottomLayout, closeIv, pic1Iv, pic2Iv, pic3Iv, pvTv, stickTagTv,
                    titleTv, (VisibilityStateLayout) rootView);
        }
        // getResourceName maps the failing numeric ID to its resource name so the message points
        // at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
