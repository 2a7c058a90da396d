/*
 * Holds typed references to the views of the cinema detail list header layout, including two
 * nested bindings for the map and phone sub-layouts. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by ID, builds CinemaMapBinding and
 * CinemaPhoneBinding from their included roots, and passes everything to the private constructor.
 * A missing view ends the lookup at the first gap and raises an exception naming that ID, so an
 * instance only exists once all sixteen child references are filled.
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
import com.dravenix.mtmovie.widgets.ADWebView;

public final class CinemaDetailUiListHeaderBinding implements ViewBinding {
    /**
     * The LinearLayout root of the header, returned by getRoot; every child reference below lies
     * inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ADWebView ad1;

    @NonNull
    public final LinearLayout ad1Seperate;

    @NonNull
    public final ADWebView ad2;

    @NonNull
    public final LinearLayout ad2Seperate;

    /**
     * Nested binding for the included map sub-layout; its own fields reach the address, icon and
     * map views inside that include.
     */
    @NonNull
    public final CinemaMapBinding cinemaDetailAddressMapLayout;

    @NonNull
    public final TextView halls;

    /**
     * Nested binding for the included phone sub-layout, built the same way as the map binding from
     * its included root view.
     */
    @NonNull
    public final CinemaPhoneBinding inPhone;

    @NonNull
    public final ImageView licenseIcon;

    @NonNull
    public final LinearLayout licenseRl;

    @NonNull
    public final TextView licenseTv;

    @NonNull
    public final TextView likeRate;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView nameChina;

    @NonNull
    public final TextView noMessage;

    @NonNull
    public final ImageView posterBackground;

    @NonNull
    public final ImageView posterCoverIv;

    /**
     * Private, so bind is the only way to create an instance, and every field passed here has
     * already been checked for null there.
     */
    private CinemaDetailUiListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ADWebView ad1, @NonNull LinearLayout ad1Seperate, @NonNull ADWebView ad2, @NonNull LinearLayout ad2Seperate, @NonNull CinemaMapBinding cinemaDetailAddressMapLayout, @NonNull TextView halls, @NonNull CinemaPhoneBinding inPhone, @NonNull ImageView licenseIcon, @NonNull LinearLayout licenseRl, @NonNull TextView licenseTv, @NonNull TextView likeRate, @NonNull TextView messageTitle, @NonNull TextView nameChina, @NonNull TextView noMessage, @NonNull ImageView posterBackground, @NonNull ImageView posterCoverIv) {
        this.rootView = rootView;
        this.ad1 = ad1;
        this.ad1Seperate = ad1Seperate;
        this.ad2 = ad2;
        this.ad2Seperate = ad2Seperate;
        this.cinemaDetailAddressMapLayout = cinemaDetailAddressMapLayout;
        this.halls = halls;
        this.inPhone = inPhone;
        this.licenseIcon = licenseIcon;
        this.licenseRl = licenseRl;
        this.licenseTv = licenseTv;
        this.likeRate = likeRate;
        this.messageTitle = messageTitle;
        this.nameChina = nameChina;
        this.noMessage = noMessage;
        this.posterBackground = posterBackground;
        this.posterCoverIv = posterCoverIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaDetailUiListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaDetailUiListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use the parent's layout
        // params for the root without attaching it; attaching is done separately below. When
        // attachToParent is true the caller must supply a non-null parent, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.cinema_detail_ui_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaDetailUiListHeaderBinding bind(@NonNull View rootView) {
        // id is set to each view's ID just before that view is looked up, so when the labeled
        // block is left by a break it still names the view that was not found.
        int id;
        // Each lookup breaks out of this block on null, and the return inside it runs only when
        // all succeed. Lookups run in field order, so if both ad1 and ad2 were absent, ad1 is the
        // one reported and ad2 is never searched for.
        missingId: {
            id = R.id.ad1;
            ADWebView ad1 = ViewBindings.findChildViewById(rootView, id);
            if (ad1 == null) {
                break missingId;
            }

            id = R.id.ad1_seperate;
            LinearLayout ad1Seperate = ViewBindings.findChildViewById(rootView, id);
            if (ad1Seperate == null) {
                break missingId;
            }

            id = R.id.ad2;
            ADWebView ad2 = ViewBindings.findChildViewById(rootView, id);
            if (ad2 == null) {
                break missingId;
            }

            id = R.id.ad2_seperate;
            LinearLayout ad2Seperate = ViewBindings.findChildViewById(rootView, id);
            if (ad2Seperate == null) {
                break missingId;
            }

            id = R.id.cinema_detail_address_map_layout;
            // The included map layout is fetched as a plain View and then bound on its own. If its
            // inner views are missing, CinemaMapBinding.bind throws with that inner ID, not with
            // this one.
            View cinemaDetailAddressMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (cinemaDetailAddressMapLayout == null) {
                break missingId;
            }
            CinemaMapBinding binding_cinemaDetailAddressMapLayout = CinemaMapBinding.bind(cinemaDetailAddressMapLayout);

            id = R.id.halls;
            TextView halls = ViewBindings.findChildViewById(rootView, id);
            if (halls == null) {
                break missingId;
            }

            id = R.id.in_phone;
            View inPhone = ViewBindings.findChildViewById(rootView, id);
            if (inPhone == null) {
                break missingId;
            }
            CinemaPhoneBinding binding_inPhone = CinemaPhoneBinding.bind(inPhone);

            id = R.id.license_icon;
            ImageView licenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (licenseIcon == null) {
                break missingId;
            }

            id = R.id.license_rl;
            LinearLayout licenseRl = ViewBindings.findChildViewById(rootView, id);
            if (licenseRl == null) {
                break missingId;
            }

            id = R.id.license_tv;
            TextView licenseTv = ViewBindings.findChildViewById(rootView, id);
            if (licenseTv == null) {
                break missingId;
            }

            id = R.id.like_rate;
            TextView likeRate = ViewBindings.findChildViewById(rootView, id);
            if (likeRate == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.name_china;
            TextView nameChina = ViewBindings.findChildViewById(rootView, id);
            if (nameChina == null) {
                break missingId;
            }

            id = R.id.no_message;
            TextView noMessage = ViewBindings.findChildViewById(rootView, id);
            if (noMessage == null) {
                break missingId;
            }

            id = R.id.poster_background;
            ImageView posterBackground = ViewBindings.findChildViewById(rootView, id);
            if (posterBackground == null) {
                break missingId;
            }

            id = R.id.poster_cover_iv;
            ImageView posterCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (posterCoverIv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. A root of another type fails with a
            // ClassCastException instead of the missing-view message.
            return new CinemaDetailUiListHeaderBinding((LinearLayout) rootView, ad1, ad1Seperate,
                    ad2, ad2Seperate, binding_cinemaDetailAddressMapLayout, halls,
                    binding_inPhone, licenseIcon, licenseRl, licenseTv, likeRate, messageTitle,
                    nameChina, noMessage, posterBackground, posterCoverIv);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message
        // shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
