/*
 * Binds the four required child views of the layout_pause_ad_cover layout to final fields under a
 * RelativeLayout root: an image, a close icon, a container and a tag label. inflate builds the
 * tree and hands it to bind. bind looks up each id in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutPauseAdCoverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView closeAdIcon;

    /**
     * A child found by id below the root, so it is a different object from the one getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView tagView;

    private LayoutPauseAdCoverBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView adImage,
            @NonNull ImageView closeAdIcon,
            @NonNull RelativeLayout containerLayout,
            @NonNull TextView tagView
    ) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.closeAdIcon = closeAdIcon;
        this.containerLayout = containerLayout;
        this.tagView = tagView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPauseAdCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, using parent only for layout params, then adds the root itself
     * when attachToParent is true; a true flag needs a non-null parent.
     */
    @NonNull
    public static LayoutPauseAdCoverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.layout_pause_ad_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPauseAdCoverBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup lets the shared throw after the block name exactly the
            // absent view. If only the tag label is missing, three lookups pass and the message
            // names layout_pause_ad_cover_tag_tv.
            id = R.id.iv_ad_img;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.iv_close_ad;
            ImageView closeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeAdIcon == null) {
                break missingId;
            }

            id = R.id.layout_pause_ad_cover_container_rl;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.layout_pause_ad_cover_tag_tv;
            TextView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all four lookups pass, so a
            // wrongly typed root shows up as ClassCastException, not as a missing-id error.
            return new LayoutPauseAdCoverBinding((RelativeLayout) rootView, adImage, closeAdIcon,
                                                 containerLayout, tagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
