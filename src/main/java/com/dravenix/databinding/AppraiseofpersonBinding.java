/*
 * Binds a layout holding a tips label and like and unlike labels under a RelativeLayout root.
 * inflate builds the view tree and delegates to bind. bind resolves the three children in a fixed
 * order and either returns a holder with all of them or throws naming the first one missing.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class AppraiseofpersonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final TextView unlikeTv;

    private AppraiseofpersonBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipsTv, @NonNull TextView likeTv,
                                    @NonNull TextView unlikeTv) {
        this.rootView = rootView;
        this.tipsTv = tipsTv;
        this.likeTv = likeTv;
        this.unlikeTv = unlikeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppraiseofpersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppraiseofpersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; the root is added below only when asked, so
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.appraiseofperson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppraiseofpersonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order matters for the error message: if like is missing, id has already moved from
            // the tips id to the like id and the checks stop there, so unlike is never looked up.
            id = R.id.appraise_tips;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv != null) {
                id = R.id.like;
                TextView likeTv = ViewBindings.findChildViewById(rootView, id);
                if (likeTv != null) {
                    id = R.id.unlike;
                    TextView unlikeTv = ViewBindings.findChildViewById(rootView, id);
                    if (unlikeTv != null) {
                        return new AppraiseofpersonBinding((RelativeLayout) rootView, tipsTv, likeTv, unlikeTv);
                    }
                }
            }
            // Reached only when some lookup returned null, since the successful path returns
            // above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
