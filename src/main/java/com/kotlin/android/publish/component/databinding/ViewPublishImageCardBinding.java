/*
 * Binds the image-card layout, a RelativeLayout root with an ActionDescView, an ActionMoveView, a
 * description TextView, an icon ImageView and a ConstraintLayout with id iconLayout. Both inflate
 * overloads create the tree from R.layout.view_publish_image_card and pass it to bind. bind
 * resolves the five children in a fixed order and returns the binding only if every lookup
 * succeeds; otherwise it throws with the first absent id.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.ActionDescView;
import com.kotlin.android.publish.component.widget.ActionMoveView;

public final class ViewPublishImageCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ActionDescView actionDesc;

    @NonNull
    public final ActionMoveView actionMove;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout iconLayout;

    private ViewPublishImageCardBinding(@NonNull RelativeLayout rootView, @NonNull ActionDescView actionDesc,
            @NonNull ActionMoveView actionMove, @NonNull TextView descView, @NonNull ImageView icon,
            @NonNull ConstraintLayout iconLayout) {
        this.rootView = rootView;
        this.actionDesc = actionDesc;
        this.actionMove = actionMove;
        this.descView = descView;
        this.icon = icon;
        this.iconLayout = iconLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPublishImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below instead, so the
        // root is never added twice.
        View root = inflater.inflate(R.layout.view_publish_image_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishImageCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id the error names: with both descView and icon absent,
            // only descView is reported, because the block is left at the first failure.
            id = R.id.actionDesc;
            ActionDescView actionDesc = ViewBindings.findChildViewById(rootView, id);
            if (actionDesc == null) {
                break missingId;
            }

            id = R.id.actionMove;
            ActionMoveView actionMove = ViewBindings.findChildViewById(rootView, id);
            if (actionMove == null) {
                break missingId;
            }

            id = R.id.descView;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconLayout;
            // The custom views and this container are found the same way as plain widgets; the
            // generic return type of findChildViewById lets each result be assigned without an
            // explicit cast.
            ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            // Casting to RelativeLayout fails with ClassCastException if the inflated or passed-in
            // root is a different layout type.
            return new ViewPublishImageCardBinding((RelativeLayout) rootView, actionDesc, actionMove, descView, icon,
                    iconLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The id reported is the one held when the block was left, so a binding either has every
        // field set or is never created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
