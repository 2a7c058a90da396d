/*
 * Binds a layout that is inflated straight into a given parent, with one LinearLayout child
 * referenced by ID. inflate adds the layout's content to the parent and binds the parent. bind
 * then searches the parent's children for cinema_special_id and throws naming that ID when it is
 * absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CinemaSpecialLayoutBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever parent or view was passed to bind, not a view
     * this layout creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout cinemaSpecialId;

    private CinemaSpecialLayoutBinding(@NonNull View rootView,
            @NonNull LinearLayout cinemaSpecialId) {
        this.rootView = rootView;
        this.cinemaSpecialId = cinemaSpecialId;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, because the layout content is added directly into
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cinema_special_layout, parent);
        // The parent becomes the root, so the lookup in bind runs over everything the parent
        // holds, not only the content just inflated.
        return bind(parent);
    }

    @NonNull
    public static CinemaSpecialLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cinema_special_id;
            LinearLayout cinemaSpecialId = ViewBindings.findChildViewById(rootView, id);
            if (cinemaSpecialId == null) {
                break missingId;
            }

            return new CinemaSpecialLayoutBinding(rootView, cinemaSpecialId);
        }
        // Only cinema_special_id can be missing here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
