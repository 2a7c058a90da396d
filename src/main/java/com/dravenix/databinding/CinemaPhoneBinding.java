/*
 * Binds the phone sub-layout: a RelativeLayout root holding a phone icon and a phone number text.
 * inflate creates the tree and calls bind, which takes the root as container, looks up the two
 * children by ID, and throws with the first missing ID. The list header binding calls bind here on
 * its included phone view, so a failure here surfaces through that call.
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

public final class CinemaPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; the root doubles as the container.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final TextView phoneNumber;

    private CinemaPhoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView phoneIcon, @NonNull TextView phoneNumber) {
        this.rootView = rootView;
        this.container = container;
        this.phoneIcon = phoneIcon;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. With attachToParent true the caller must pass a
        // non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.cinema_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before either child ID is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.phone_icon;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            return new CinemaPhoneBinding((RelativeLayout) rootView, container, phoneIcon,
                    phoneNumber);
        }
        // id holds whichever of the two child IDs was being looked up when the break happened, and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
