/*
 * Gives typed access to a sex-choice dialog layout: a LinearLayout root holding three option rows
 * (female, male, secret) and a cancel row. inflate always inflates detached and then calls bind.
 * bind checks the four row IDs in order and either returns the binding or throws, naming the first
 * ID it did not find.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class FragSexSelectDialogBinding implements ViewBinding {
    /**
     * Same object as container; getRoot returns it to satisfy ViewBinding.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout cancelLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout femaleLayout;

    @NonNull
    public final RelativeLayout maleLayout;

    @NonNull
    public final RelativeLayout secretLayout;

    private FragSexSelectDialogBinding(@NonNull LinearLayout root,
        @NonNull RelativeLayout cancelLayout, @NonNull LinearLayout container,
        @NonNull RelativeLayout femaleLayout, @NonNull RelativeLayout maleLayout,
        @NonNull RelativeLayout secretLayout) {
        this.root = root;
        this.cancelLayout = cancelLayout;
        this.container = container;
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.secretLayout = secretLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragSexSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding the view afterwards keeps the returned root as the
     * layout's root rather than the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragSexSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_sex_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSexSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, so a break leaves the failing ID in id;
        // reaching the return means all four rows were found.
        missingId: {
            id = R.id.cancelLl;
            RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            // Unchecked cast of the root: a root that is not a LinearLayout fails here with
            // ClassCastException, not with the missing-view message.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.femaleRl;
            RelativeLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (femaleLayout == null) {
                break missingId;
            }

            id = R.id.maleRl;
            RelativeLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
            if (maleLayout == null) {
                break missingId;
            }

            id = R.id.secretRl;
            RelativeLayout secretLayout = ViewBindings.findChildViewById(rootView, id);
            if (secretLayout == null) {
                break missingId;
            }

            return new FragSexSelectDialogBinding((LinearLayout) rootView, cancelLayout, container,
                femaleLayout, maleLayout, secretLayout);
        }
        // Turns the numeric ID into its resource name so the NullPointerException message can be
        // read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
