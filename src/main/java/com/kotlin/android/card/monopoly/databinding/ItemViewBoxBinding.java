/*
 * Gives typed access to the eight child views of a box item layout whose root is a FrameLayout.
 * The inflate methods inflate the layout without attaching it, add it to the parent only when
 * asked, and then hand the root to bind. bind looks up each required view in a fixed order, and it
 * either builds the binding from all eight views or throws for the first one it cannot find. No
 * state changes after construction: each field is final and is set once in the private
 * constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.DrawableTextView;

/**
 * A view binding class for the view {@code R.layout.item_view_box}.
 */
public final class ItemViewBoxBinding implements ViewBinding {
    /**
     * Holds the inflated root that getRoot returns; it has no id of its own and is not looked up
     * by bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout boxBgLayout;

    @NonNull
    public final ImageView boxCoverView;

    @NonNull
    public final ImageView boxView;

    @NonNull
    public final DrawableTextView countdownView;

    @NonNull
    public final TextView emptyBoxView;

    @NonNull
    public final ImageView gifView;

    /**
     * Private, so a binding can only be created by bind after all eight views have been found.
     */
    private ItemViewBoxBinding(@NonNull FrameLayout rootView, @NonNull TextView actionView,
            @NonNull LottieAnimationView animationView, @NonNull FrameLayout boxBgLayout,
            @NonNull ImageView boxCoverView, @NonNull ImageView boxView,
            @NonNull DrawableTextView countdownView, @NonNull TextView emptyBoxView,
            @NonNull ImageView gifView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.animationView = animationView;
        this.boxBgLayout = boxBgLayout;
        this.boxCoverView = boxCoverView;
        this.boxView = boxView;
        this.countdownView = countdownView;
        this.emptyBoxView = emptyBoxView;
        this.gifView = gifView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the item root, and the later
        // addView attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.item_view_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewBoxBinding bind(@NonNull View rootView) {
        int id;
        // Runs the lookups in field order, from actionView to gifView; the first one that returns
        // null breaks out, and the views after it are not looked up.
        missingId: {
            // The id is stored before each lookup, so after a break it still holds the missing
            // view's id for the error message.
            id = R.id.actionView;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.animationView;
            // The declared type of each variable fixes the cast done by findChildViewById, so a
            // view with the right id but the wrong class fails with ClassCastException instead of
            // returning null.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.boxBgLayout;
            FrameLayout boxBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (boxBgLayout == null) {
                break missingId;
            }

            id = R.id.boxCoverView;
            ImageView boxCoverView = ViewBindings.findChildViewById(rootView, id);
            if (boxCoverView == null) {
                break missingId;
            }

            id = R.id.boxView;
            ImageView boxView = ViewBindings.findChildViewById(rootView, id);
            if (boxView == null) {
                break missingId;
            }

            id = R.id.countdownView;
            DrawableTextView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.emptyBoxView;
            TextView emptyBoxView = ViewBindings.findChildViewById(rootView, id);
            if (emptyBoxView == null) {
                break missingId;
            }

            id = R.id.gifView;
            ImageView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, so a root of any other class throws
            // ClassCastException even when all eight children exist.
            return new ItemViewBoxBinding((FrameLayout) rootView, actionView, animationView,
                    boxBgLayout, boxCoverView, boxView, countdownView, emptyBoxView, gifView);
        }
        // Reached only by a break; for example, if boxView is absent, id holds R.id.boxView and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
