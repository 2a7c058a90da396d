/*
 * Binds a share card layout whose root is a CardView holding a poster image, a QR image, a
 * subtitle and a title. inflate creates the view tree and passes it to bind, which first takes the
 * root as the card and then resolves the four children in order. Only when all four are found does
 * it return an immutable holder; otherwise it throws naming the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CaptureRecmdShareLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, assigned by cast in bind.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private CaptureRecmdShareLayoutBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull ImageView posterImage, @NonNull ImageView qrImage, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.posterImage = posterImage;
        this.qrImage = qrImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptureRecmdShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureRecmdShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added manually, so attachToParent true with a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.capture_recmd_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureRecmdShareLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing-child check.
            CardView card = (CardView) rootView;

            // Lookups go poster, QR, subtitle, title; id is updated before each, so if the
            // subtitle is absent the message names the subtitle id and the title is never
            // searched.
            id = R.id.recmd_share_poster_iv;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage != null) {
                id = R.id.recmd_share_qr_iv;
                ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
                if (qrImage != null) {
                    id = R.id.recmd_share_subtitle_tv;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.recmd_share_title_tv;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new CaptureRecmdShareLayoutBinding((CardView) rootView, card, posterImage, qrImage,
                                    subtitleText, titleText);
                        }
                    }
                }
            }
            // Reached only after a null lookup, since the success path returns above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
