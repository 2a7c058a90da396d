/*
 * Holds references to the nine text views of the showtime list adapter item, under a LinearLayout
 * root. inflate builds the tree and passes the root to bind, which checks each child ID in field
 * order and leaves a labeled block at the first null. On success the private constructor stores
 * every view. On failure the last ID tried, which is the missing one, is resolved to its resource
 * name and reported in a NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CinemaShowtimeListviewAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The generic lookup result is assigned to a TextView, so a view of another type under this ID
     * fails with ClassCastException at that assignment, not with the missing-view message.
     */
    @NonNull
    public final TextView movieChildBtnBuy;

    @NonNull
    public final TextView movieChildTvHallsize;

    @NonNull
    public final TextView movieChildTvInfo;

    @NonNull
    public final TextView movieChildTvMonny;

    @NonNull
    public final TextView movieChildTvNextday;

    @NonNull
    public final TextView movieChildTvPlace;

    @NonNull
    public final TextView movieChildTvSpecial;

    @NonNull
    public final TextView movieChildTvTime;

    @NonNull
    public final TextView movieChildTvTomorrow;

    /**
     * Private, so every instance comes from bind with all nine children already found.
     */
    private CinemaShowtimeListviewAdapterItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView movieChildBtnBuy, @NonNull TextView movieChildTvHallsize,
            @NonNull TextView movieChildTvInfo, @NonNull TextView movieChildTvMonny,
            @NonNull TextView movieChildTvNextday, @NonNull TextView movieChildTvPlace,
            @NonNull TextView movieChildTvSpecial, @NonNull TextView movieChildTvTime,
            @NonNull TextView movieChildTvTomorrow) {
        this.rootView = rootView;
        this.movieChildBtnBuy = movieChildBtnBuy;
        this.movieChildTvHallsize = movieChildTvHallsize;
        this.movieChildTvInfo = movieChildTvInfo;
        this.movieChildTvMonny = movieChildTvMonny;
        this.movieChildTvNextday = movieChildTvNextday;
        this.movieChildTvPlace = movieChildTvPlace;
        this.movieChildTvSpecial = movieChildTvSpecial;
        this.movieChildTvTime = movieChildTvTime;
        this.movieChildTvTomorrow = movieChildTvTomorrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaShowtimeListviewAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaShowtimeListviewAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. When attachToParent is true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.cinema_showtime_listview_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaShowtimeListviewAdapterItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. For example, if movie_child_tv_info is absent,
        // id is R.id.movie_child_tv_info when the break happens, the message names that resource,
        // and the later six views are never looked up.
        int id;
        // Any null lookup breaks out of this block to the throw below, so the return inside is
        // reached only when all nine views exist.
        missingId: {
            id = R.id.movie_child_btn_buy;
            TextView movieChildBtnBuy = ViewBindings.findChildViewById(rootView, id);
            if (movieChildBtnBuy == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_hallsize;
            TextView movieChildTvHallsize = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvHallsize == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_info;
            TextView movieChildTvInfo = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvInfo == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_monny;
            TextView movieChildTvMonny = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvMonny == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_nextday;
            TextView movieChildTvNextday = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvNextday == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_place;
            TextView movieChildTvPlace = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvPlace == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_special;
            TextView movieChildTvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvSpecial == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_time;
            TextView movieChildTvTime = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvTime == null) {
                break missingId;
            }

            id = R.id.movie_child_tv_tomorrow;
            TextView movieChildTvTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (movieChildTvTomorrow == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a wrong root
            // type is noticed last.
            return new CinemaShowtimeListviewAdapterItemBinding((LinearLayout) rootView,
                    movieChildBtnBuy, movieChildTvHallsize, movieChildTvInfo, movieChildTvMonny,
                    movieChildTvNextday, movieChildTvPlace, movieChildTvSpecial, movieChildTvTime,
                    movieChildTvTomorrow);
        }
        // Reached only through a break, so id names the first view in field order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
