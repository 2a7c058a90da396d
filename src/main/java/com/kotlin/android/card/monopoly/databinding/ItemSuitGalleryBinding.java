/*
 * Gives typed access to a gallery item layout whose root view is itself a GalleryItemLayout with a
 * SuitImageView below it. The inflate methods always inflate without attaching, add the root to
 * the parent themselves when asked, and then pass the root to bind. bind casts the root and looks
 * up the image view, and it throws if the view is not found.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.suit.gallery.GalleryItemLayout;

/**
 * A view binding class for the view {@code R.layout.item_suit_gallery}.
 */
public final class ItemSuitGalleryBinding implements ViewBinding {
    @NonNull
    private final GalleryItemLayout rootView;

    /**
     * This is the same object as rootView, exposed as its own public field.
     */
    @NonNull
    public final GalleryItemLayout galleryLayout;

    @NonNull
    public final SuitImageView suitImageView;

    private ItemSuitGalleryBinding(@NonNull GalleryItemLayout rootView,
            @NonNull GalleryItemLayout galleryLayout, @NonNull SuitImageView suitImageView) {
        this.rootView = rootView;
        this.galleryLayout = galleryLayout;
        this.suitImageView = suitImageView;
    }

    @Override
    @NonNull
    public GalleryItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuitGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuitGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means bind always receives the inflated item itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_suit_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuitGalleryBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the view passed in is not a GalleryItemLayout.
        GalleryItemLayout galleryLayout = (GalleryItemLayout) rootView;

        int id;
        // The id is stored before each lookup, so when the code breaks out of the block the id
        // still names the view that was missing.
        missingId: {
            id = R.id.suitImageView;
            SuitImageView suitImageView = ViewBindings.findChildViewById(rootView, id);
            if (suitImageView == null) {
                break missingId;
            }

            return new ItemSuitGalleryBinding((GalleryItemLayout) rootView, galleryLayout,
                    suitImageView);
        }
        // Turns the numeric id into its resource name, so the exception names the view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
