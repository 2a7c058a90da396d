/*
 * Binds the add-images layout, a LinearLayout root holding an ImageView with id addView, three
 * more ImageViews and a tips TextView. Both inflate overloads build the tree from
 * R.layout.view_edtior_add_images and pass it to bind. bind looks up the five children in a fixed
 * order and either returns a binding that holds them all or throws, naming the first id it could
 * not find.
 */
package com.kotlin.android.publish.component.databinding;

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

import com.kotlin.android.publish.component.R;

public final class ViewEdtiorAddImagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id addView, so the field name differs from its layout id.
     */
    @NonNull
    public final ImageView addImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView tipsView;

    private ViewEdtiorAddImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImageView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull TextView tipsView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.tipsView = tipsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEdtiorAddImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEdtiorAddImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent, while attaching is left to the check below so the root is not
        // added twice.
        View root = inflater.inflate(R.layout.view_edtior_add_images, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEdtiorAddImagesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The ids are checked in this order, so if several are absent only the earliest is
            // reported: with imageView2 and tipsView both missing, the message names imageView2.
            id = R.id.addView;
            ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
            if (addImageView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tipsView;
            TextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }

            // Reached only after all five children are found; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ViewEdtiorAddImagesBinding((LinearLayout) rootView, addImageView, imageView, imageView2,
                    imageView3, tipsView);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
