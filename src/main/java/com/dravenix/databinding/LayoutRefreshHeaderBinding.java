/*
 * Binds the layout_refresh_header layout, whose root is a LinearLayout, to an arrow image, a text
 * label and a progress image. inflate builds the tree, and bind looks up the three child ids in
 * order. It returns a binding when all three are present or throws a NullPointerException that
 * names the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutRefreshHeaderBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings, so getRoot and
     * the cast in bind both expect a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView freshTextView;

    @NonNull
    public final ImageView progressIcon;

    /**
     * Two ImageView parameters surround the TextView, so arrowIcon and progressIcon must keep
     * their positions in the bind call or they are silently swapped.
     */
    private LayoutRefreshHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView arrowIcon,
            @NonNull TextView freshTextView,
            @NonNull ImageView progressIcon
    ) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.freshTextView = freshTextView;
        this.progressIcon = progressIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Never attaches during inflation, so the returned view is always the layout root that
        // bind needs, whether or not a parent is given.
        View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If layout_progress_iv is absent, the arrow and text lookups succeed and id is then
            // set to that value. The break skips construction, and the message names that id.
            id = R.id.layout_arrow_iv;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.layout_fresh_tv;
            TextView freshTextView = ViewBindings.findChildViewById(rootView, id);
            if (freshTextView == null) {
                break missingId;
            }

            id = R.id.layout_progress_iv;
            ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
            if (progressIcon == null) {
                break missingId;
            }

            // Cast to LinearLayout only after all three lookups succeed, so a root of another type
            // fails here with ClassCastException.
            return new LayoutRefreshHeaderBinding((LinearLayout) rootView, arrowIcon, freshTextView,
                                                  progressIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
