/*
 * Inflates the small single-picture feed item and binds its eight required child views into public
 * final fields in one pass. The inflate overloads create the view tree without attaching it, add
 * it to the parent only on request, and hand it to bind. bind resolves each ID in turn and returns
 * the binding only if all are found. Otherwise it throws a NullPointerException carrying the first
 * missing view's resource name. The root must be a VisibilityStateLayout and is exposed both
 * through getRoot and as rootView.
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
public final class ItemHomeFeedListSinglePicSmallBinding implements ViewBinding {
    /**
     * Backs getRoot and always refers to the same view as the public rootView.
     */
    @NonNull
    private final VisibilityStateLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView adTagTv;
    @NonNull
    public final TextView authorTv;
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
     * Same object as rootLayout, exposed directly for callers that read fields instead of calling
     * getRoot.
     */
    @NonNull
    public final VisibilityStateLayout rootView;

    private ItemHomeFeedListSinglePicSmallBinding(@NonNull VisibilityStateLayout rootLayout,
            @NonNull LinearLayout bottomLayout, @NonNull TextView adTagTv, @NonNull TextView authorTv,
            @NonNull ImageView closeIv, @NonNull RoundAngleImageView picIv, @NonNull TextView pvTv,
            @NonNull TextView stickTagTv, @NonNull TextView titleTv,
            @NonNull VisibilityStateLayout rootView) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.adTagTv = adTagTv;
        this.authorTv = authorTv;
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
    public static ItemHomeFeedListSinglePicSmallBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFeedListSinglePicSmallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root itself, while the parent, if
        // any, still supplies layout params.
        View root = inflater.inflate(R.layout.item_home_feed_list_single_pic_small, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFeedListSinglePicSmallBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id set to the failing ID. Only a
        // fully resolved set reaches the return inside it.
        missingId:
        {
            // The bottom layout is checked first here, so if it and any other view are both
            // missing, the bottom layout's ID is the one reported.
            id = R.id.item_home_feed_list_single_pic_bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_ad_tag_tv;
            TextView adTagTv = ViewBindings.findChildViewById(rootView, id);
            if (adTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_pic_iv;
            RoundAngleImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_pv_tv;
            TextView pvTv = ViewBindings.findChildViewById(rootView, id);
            if (pvTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_stick_tag_tv;
            TextView stickTagTv = ViewBindings.findChildViewById(rootView, id);
            if (stickTagTv == null) {
                break missingId;
            }

            id = R.id.item_home_feed_list_single_pic_small_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a VisibilityStateLayout. The same
            // object fills both root fields.
            return new ItemHomeFeedListSinglePicSmallBinding((VisibilityStateLayout) rootView,
                    bottomLayout, adTagTv, authorTv, closeIv, picIv, pvTv, stickTagTv, titleTv,
                    (VisibilityStateLayout) rootView);
        }
        // Reached only after a break. getResourceName converts the failing ID into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
