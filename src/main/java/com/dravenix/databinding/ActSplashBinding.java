/*
 * Gives typed access to the root of R.layout.act_splash, which has no child views bound by id, so
 * the binding holds only its ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which rejects null and casts.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravenix.R;

/**
 * ViewBinding class for R.layout.act_splash.
 */
public final class ActSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_splash, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActSplashBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActSplashBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id message, so a null rootView is the only
        // input rejected, and its NullPointerException names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
        return new ActSplashBinding((ConstraintLayout) rootView);
    }
}
