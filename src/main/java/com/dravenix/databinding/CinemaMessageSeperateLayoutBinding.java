/*
 * Wraps a layout that has no views needing references. inflate adds the layout's content straight
 * into the given parent and binds the parent itself as root, while bind only checks for null and
 * stores the view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

public final class CinemaMessageSeperateLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CinemaMessageSeperateLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaMessageSeperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated directly into it. A null parent is
        // rejected before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cinema_message_seperate_layout, parent);
        // The parent, not a newly created view, becomes the root, so getRoot returns the container
        // the content was added to.
        return bind(parent);
    }

    @NonNull
    public static CinemaMessageSeperateLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CinemaMessageSeperateLayoutBinding(rootView);
    }
}
