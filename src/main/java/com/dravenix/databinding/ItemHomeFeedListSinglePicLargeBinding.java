/*
 * Inflates a feed item with one large picture and resolves its child views by ID into final
 * fields, so callers get typed references without repeated lookups. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind looks up each
 * required child in a fixed order and stops at the first one missing, throwing an exception that
 * names its resource. The root is cast to VisibilityStateLayout and stored twice, as rootLayout
 * and as rootView.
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
 * Feed流 单个图片样式
 */
public final class ItemHomeFeedListSinglePicLargeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rootView, because bind passes the one root
     * view for both.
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
    @NonNull
    public final RoundAngleImageView picIv;
    @NonNull
    public final TextView pvTv;
    @NonNull
    public final TextView stickTagTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Public handle to the inflated root, identical to rootLayout, so callers can read it without
     * calling getRoot.
     */
    @NonNull
    public final VisibilityStateLayout rootView;

    private ItemHomeFeedListSinglePicLargeBinding(@NonNull VisibilityStateLayout rootLayout,
            @NonNull TextView adTagTv, @NonNull TextView authorTv, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView closeIv, @NonNull RoundAngleImageView picIv, @NonNull TextView pvTv,
            @NonNull TextView stickTagTv, @NonNull TextView titleTv,
            @NonNull VisibilityStateLayout rootView) {
        this.rootLayout = rootLayout;
        this.adTagTv = adTagTv;
        this.authorTv = authorTv;
        this.bottomLayout = bottomLayout;
        this.closeIv = closeIv;
        this.picIv = picIv;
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
    public static ItemHomeFeedListSinglePicLargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a container
        // and the caller must add it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFeedListSinglePicLargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout params, and the inflater returns the new root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.item_home_feed_list_single_pic_large, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so passing a null parent with true throws
            // a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFeedListSinglePicLargeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a lookup that returns null breaks out while id still holds the failing
        // ID. The success path returns inside the block, so the code after it runs only when a
        // view is missing.
        missingId:
        {
            // The first miss in this order is the one reported: if both the author and title views
            // are absent, the message names the author ID.
            id = R.id.item_home_feed_list_single_pic_large_ad_tag_tv;
            TextView adTagTv = ViewBindings.findChildViewById(rootView, id);
            if (adTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_pic_iv;
            RoundAngleImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_pv_tv;
            TextView pvTv = ViewBindings.findChildViewById(rootView, id);
            if (pvTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_stick_tag_tv;
            TextView stickTagTv = ViewBindings.findChildViewById(rootView, id);
            if (stickTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_large_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Casting means a root of any other type throws ClassCastException. The same object
            // fills both root fields.
            return new ItemHomeFeedListSinglePicLargeBinding((VisibilityStateLayout) rootView, adTagTv,
                    authorTv, bottomLayout, closeIv, picIv, pvTv, stickTagTv, titleTv, (VisibilityStateLayout) rootView);
        }
        // Turns the numeric ID into its resource name so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
