/*
 * Binds the layout_player_user_guide_cover layout: three gesture images and two LinearLayouts
 * under a RelativeLayout root. Both inflate overloads end in bind, which resolves each of the five
 * ids in a fixed order. bind throws a NullPointerException carrying the resource name of the first
 * id it cannot find, so a returned binding always has every field set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutPlayerUserGuideCoverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView gestureImage1;

    @NonNull
    public final ImageView gestureImage2;

    @NonNull
    public final ImageView gestureImage3;

    @NonNull
    public final LinearLayout iKnowLayout;

    /**
     * A child LinearLayout found by id, not the binding root; getRoot returns the RelativeLayout
     * instead, and the two are different objects because the lookup searches only below the root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The three ImageView parameters sit side by side, so swapping gestureImage1 and gestureImage3
     * in the bind call would compile yet bind the wrong images to each field.
     */
    private LayoutPlayerUserGuideCoverBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView gestureImage1,
            @NonNull ImageView gestureImage2,
            @NonNull ImageView gestureImage3,
            @NonNull LinearLayout iKnowLayout,
            @NonNull LinearLayout rootLayout
    ) {
        this.rootView = rootView;
        this.gestureImage1 = gestureImage1;
        this.gestureImage2 = gestureImage2;
        this.gestureImage3 = gestureImage3;
        this.iKnowLayout = iKnowLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from its XML attributes and is
     * not attached anywhere.
     */
    @NonNull
    public static LayoutPlayerUserGuideCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerUserGuideCoverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is always false so that bind receives the inflated root itself. With
        // attaching, the inflater would return the parent instead; the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.layout_player_user_guide_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerUserGuideCoverBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups stop at the first null. If gesture1_img2 is missing, id holds that value at
            // the break, the exception names it, and the remaining three ids are never checked.
            id = R.id.gesture1_img1;
            ImageView gestureImage1 = ViewBindings.findChildViewById(rootView, id);
            if (gestureImage1 == null) {
                break missingId;
            }

            id = R.id.gesture1_img2;
            ImageView gestureImage2 = ViewBindings.findChildViewById(rootView, id);
            if (gestureImage2 == null) {
                break missingId;
            }

            id = R.id.gesture1_img3;
            ImageView gestureImage3 = ViewBindings.findChildViewById(rootView, id);
            if (gestureImage3 == null) {
                break missingId;
            }

            id = R.id.lla_i_know;
            LinearLayout iKnowLayout = ViewBindings.findChildViewById(rootView, id);
            if (iKnowLayout == null) {
                break missingId;
            }

            id = R.id.lla_root;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            return new LayoutPlayerUserGuideCoverBinding((RelativeLayout) rootView, gestureImage1,
                                                         gestureImage2, gestureImage3,
                                                         iKnowLayout, rootLayout);
        }
        // Converting the id to its resource name makes the failure readable, and throwing means no
        // partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
