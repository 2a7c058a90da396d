/*
 * Inflates or binds a showtime-row layout and exposes its three TextViews as fields. Callers use
 * either inflate, which inflates the layout and then calls bind, or bind alone on a view that
 * already holds the layout. bind looks up each required child in turn and builds the immutable
 * holder only when all three are present.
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

public final class AdapterMovieShowtimeCinemaShowtimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView versionTv;

    private AdapterMovieShowtimeCinemaShowtimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv,
                                                          @NonNull TextView timeTv, @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.priceTv = priceTv;
        this.timeTv = timeTv;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMovieShowtimeCinemaShowtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMovieShowtimeCinemaShowtimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout parameters; the view is
        // added by hand below, and attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_movie_showtime_cinema_showtime_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMovieShowtimeCinemaShowtimeItemBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that first missing view; for example, if the time view is absent, i still equals
        // the time id and the version view is never searched.
        int i = R.id.adapter_movie_showtime_cinema_showtime_item_price_tv;
        TextView priceTv = ViewBindings.findChildViewById(rootView, i);
        if (priceTv != null) {
            i = R.id.adapter_movie_showtime_cinema_showtime_item_time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, i);
            if (timeTv != null) {
                i = R.id.adapter_movie_showtime_cinema_showtime_item_version_tv;
                TextView versionTv = ViewBindings.findChildViewById(rootView, i);
                if (versionTv != null) {
                    // The cast throws ClassCastException if the root of the bound view is not a
                    // LinearLayout.
                    return new AdapterMovieShowtimeCinemaShowtimeItemBinding((LinearLayout) rootView, priceTv, timeTv, versionTv);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
