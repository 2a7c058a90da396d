/*
 * Holds typed references to the logout-email layout: a RelativeLayout root containing an image
 * view and a text view. inflate passes the new root to bind, which resolves both children by id in
 * order. If either child cannot be found, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ActivityLogoutEmailBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bgImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public static ActivityLogoutEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added with addView,
     * which needs a non-null parent.
     */
    @NonNull
    public static ActivityLogoutEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logout_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutEmailBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Falling out of this labelled block happens only through a break, leaving id set to the
        // view that was not found.
        missingId: {
            id = R.id.bgIma;
            AppCompatImageView bgIma = ViewBindings.findChildViewById(rootView, id);
            if (bgIma == null) {
                break missingId;
            }

            id = R.id.tipTv;
            AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new ActivityLogoutEmailBinding((RelativeLayout) rootView, bgIma, tipTv);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityLogoutEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView bgIma, @NonNull AppCompatTextView tipTv) {
        this.rootLayout = rootView;
        this.bgImage = bgIma;
        this.tipText = tipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
