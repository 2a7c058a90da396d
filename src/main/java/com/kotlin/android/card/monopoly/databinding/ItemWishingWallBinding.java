/*
 * Gives typed access to a wishing-wall item: a ConstraintLayout root holding an avatar, a card
 * image, a fulfil-wish button and two text views. The inflate methods inflate the layout without
 * attaching, optionally add it to the parent, and then call bind. bind finds the five required
 * children in a fixed order and throws on the first one that is missing. The binding has no
 * behaviour of its own; the caller sets data and listeners through the public view fields.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.DrawableTextView;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

/**
 * A view binding class for the view {@code R.layout.item_wishing_wall}.
 */
public final class ItemWishingWallBinding implements ViewBinding {
    /**
     * getRoot returns this; bind does not look it up by id and only casts the view passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final CardImageView cardImage;

    @NonNull
    public final DrawableTextView fullWishBtn;

    @NonNull
    public final TextView tvDesption;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, so each field is non-null once the object exists.
     */
    private ItemWishingWallBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatarView, @NonNull CardImageView cardImage,
            @NonNull DrawableTextView fullWishBtn, @NonNull TextView tvDesption,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.cardImage = cardImage;
        this.fullWishBtn = fullWishBtn;
        this.tvDesption = tvDesption;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWishingWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWishingWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view passed to bind is always the item root and not
        // the parent.
        View root = inflater.inflate(R.layout.item_wishing_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWishingWallBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so the exception after a break names the
        // child that was not found.
        missingId: {
            id = R.id.avatarView;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.cardImage;
            // The declared types of the variables decide the casts, so a child with a matching id
            // but an incompatible class throws ClassCastException rather than breaking out.
            CardImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.fullWishBtn;
            DrawableTextView fullWishBtn = ViewBindings.findChildViewById(rootView, id);
            if (fullWishBtn == null) {
                break missingId;
            }

            id = R.id.tvDesption;
            // The id name tvDesption must match the layout resource exactly; renaming it in one
            // place only makes this lookup fail.
            TextView tvDesption = ViewBindings.findChildViewById(rootView, id);
            if (tvDesption == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new ItemWishingWallBinding((ConstraintLayout) rootView, avatarView, cardImage,
                    fullWishBtn, tvDesption, tvName);
        }
        // Reached only through a break; for example, if the tvName lookup fails, id is R.id.tvName
        // and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
