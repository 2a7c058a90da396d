/*
 * Holds a typed reference to the single text view of the logout-success layout, whose root is a
 * LinearLayout. inflate passes the new root to bind, and bind fails with a NullPointerException
 * naming the id if that view is absent.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ActivityLogoutSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView successTip;

    @NonNull
    public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does so instead, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logout_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutSuccessBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain if replaces the labelled-block pattern used for
        // several lookups.
        int id = R.id.successTip;
        AppCompatTextView successTip = ViewBindings.findChildViewById(rootView, id);
        if (successTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting rootView throws ClassCastException if the root of the layout is not a
        // LinearLayout.
        return new ActivityLogoutSuccessBinding((LinearLayout) rootView, successTip);
    }

    private ActivityLogoutSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView successTip) {
        this.rootLayout = rootView;
        this.successTip = successTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
