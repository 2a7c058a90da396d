/*
 * Binds the map sub-layout: a RelativeLayout root holding an address text, an address icon and a
 * map text. inflate builds the tree and calls bind. bind looks up each child by ID, reuses the
 * root as container, and throws naming the first ID it cannot find.
 * CinemaDetailUiListHeaderBinding.bind calls bind here on its included map view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CinemaMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView addressIcon;

    /**
     * Refers to the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView map;

    private CinemaMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull ImageView addressIcon, @NonNull RelativeLayout container,
            @NonNull TextView map) {
        this.rootView = rootView;
        this.address = address;
        this.addressIcon = addressIcon;
        this.container = container;
        this.map = map;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached by the addView below
        // only when attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.cinema_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_icon;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            // The container is the root view itself, so it is obtained by a cast instead of a
            // search among the children. A root that is not a RelativeLayout throws
            // ClassCastException here, after address and address_icon have already been checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.map;
            TextView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            return new CinemaMapBinding((RelativeLayout) rootView, address, addressIcon, container,
                    map);
        }
        // Reached only through a break, so id holds the ID of the absent view, turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
