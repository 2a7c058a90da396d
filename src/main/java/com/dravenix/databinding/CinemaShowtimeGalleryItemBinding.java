/*
 * Holds references to the gallery item layout: two RoundImageView children, a ScoreView, a
 * LinearLayout, and the RelativeLayout root, which also serves as container. inflate builds the
 * tree and calls bind. bind looks up four children by ID in a fixed order and stops at the first
 * one missing, reporting its ID in a NullPointerException. Only bind calls the private
 * constructor, so an instance always holds every reference.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.image.RoundImageView;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.ScoreView;

public final class CinemaShowtimeGalleryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView cinemaShowtimeGalleryItemIv;

    @NonNull
    public final ScoreView cinemaShowtimeGalleryItemScore;

    @NonNull
    public final LinearLayout llFilterCover;

    /**
     * Refers to the same RelativeLayout as rootView, exposed under its own name.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RoundImageView vFilterPhoto;

    private CinemaShowtimeGalleryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView cinemaShowtimeGalleryItemIv,
            @NonNull ScoreView cinemaShowtimeGalleryItemScore, @NonNull LinearLayout llFilterCover,
            @NonNull RelativeLayout container, @NonNull RoundImageView vFilterPhoto) {
        this.rootView = rootView;
        this.cinemaShowtimeGalleryItemIv = cinemaShowtimeGalleryItemIv;
        this.cinemaShowtimeGalleryItemScore = cinemaShowtimeGalleryItemScore;
        this.llFilterCover = llFilterCover;
        this.container = container;
        this.vFilterPhoto = vFilterPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaShowtimeGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaShowtimeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cinema_showtime_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaShowtimeGalleryItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.cinema_showtime_gallery_item_iv;
            RoundImageView cinemaShowtimeGalleryItemIv = ViewBindings.findChildViewById(rootView, id);
            if (cinemaShowtimeGalleryItemIv == null) {
                break missingId;
            }

            id = R.id.cinema_showtime_gallery_item_score;
            ScoreView cinemaShowtimeGalleryItemScore = ViewBindings.findChildViewById(rootView, id);
            if (cinemaShowtimeGalleryItemScore == null) {
                break missingId;
            }

            id = R.id.ll_filter_cover;
            LinearLayout llFilterCover = ViewBindings.findChildViewById(rootView, id);
            if (llFilterCover == null) {
                break missingId;
            }
            // The root itself serves as container, so it is cast rather than searched for. The
            // cast sits between lookups: a missing ll_filter_cover is reported before a wrong root
            // type is noticed, while v_filter_photo is only checked after the cast succeeds.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.v_filter_photo;
            RoundImageView vFilterPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vFilterPhoto == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in container.
            return new CinemaShowtimeGalleryItemBinding((RelativeLayout) rootView,
                    cinemaShowtimeGalleryItemIv, cinemaShowtimeGalleryItemScore, llFilterCover,
                    container, vFilterPhoto);
        }
        // The numeric id becomes its package:type/name resource name, so the exception names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
