/*
 * Holds the four text views of the family filter layout: best, hot, new and reply. inflate always
 * inflates without attaching and adds the root to the parent itself when asked, then hands it to
 * bind. bind looks up each view by ID and builds the binding only when all four exist, otherwise
 * it throws with the missing view's resource name.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

public final class ViewFilterFamilyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvReply;

    private ViewFilterFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBest,
            @NonNull TextView tvHot, @NonNull TextView tvNew, @NonNull TextView tvReply) {
        this.rootView = rootView;
        this.tvBest = tvBest;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
        this.tvReply = tvReply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets inflate return the layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.view_filter_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterFamilyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below,
        // skipping the constructor.
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found.
            id = R.id.tvBest;
            TextView tvBest = ViewBindings.findChildViewById(rootView, id);
            if (tvBest == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvReply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException.
            return new ViewFilterFamilyBinding((ConstraintLayout) rootView, tvBest, tvHot, tvNew,
                    tvReply);
        }
        // A missing tvNew, for example, leaves id at R.id.tvNew, and its full resource name ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
