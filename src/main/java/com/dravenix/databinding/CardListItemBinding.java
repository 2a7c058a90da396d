/*
 * Binds a list row holding a card image and its caption text under a LinearLayout root. inflate
 * creates the row and delegates to bind, which resolves both children and returns them with the
 * root, or throws naming whichever id was not found first.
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

public final class CardListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardText;

    private CardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
            @NonNull TextView cardText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardText = cardText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached lets parent supply layout parameters without adding the row; it is
        // added below only on request, which then needs parent non-null.
        View root = inflater.inflate(R.layout.card_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If the image is missing, id still equals the card_img id when the block is left, so
            // the text view is not searched and the message names the image.
            id = R.id.card_img;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage != null) {
                id = R.id.card_text;
                TextView cardText = ViewBindings.findChildViewById(rootView, id);
                if (cardText != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new CardListItemBinding((LinearLayout) rootView, cardImage, cardText);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
