/*
 * Wraps the debug layout, whose root is a ConstraintLayout with no child views referenced. inflate
 * passes the new root to bind, which only checks for null and casts, so getRoot is the single
 * thing the binding offers.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.mine.R;

public final class ActivityMineDebugBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public static ActivityMineDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineDebugBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only place a bad argument is
        // caught before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting rootView throws ClassCastException if the root of the layout is not a
        // ConstraintLayout.
        return new ActivityMineDebugBinding((ConstraintLayout) rootView);
    }

    private ActivityMineDebugBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
