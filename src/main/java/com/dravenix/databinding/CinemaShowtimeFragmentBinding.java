/*
 * Wraps a layout whose only referenced view is its LinearLayout root. inflate builds the tree,
 * attaches it when asked, and passes the root to bind, which checks it for null and casts it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class CinemaShowtimeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CinemaShowtimeFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaShowtimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaShowtimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        View root = inflater.inflate(R.layout.cinema_showtime_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaShowtimeFragmentBinding bind(@NonNull View rootView) {
        // An explicit check gives a named exception for a null root, because the annotation alone
        // does not stop null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new CinemaShowtimeFragmentBinding((LinearLayout) rootView);
    }
}
