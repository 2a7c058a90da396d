/*
 * Holds typed references to a LinearLayout share panel: an indicator container, an IndicatorView,
 * a ViewPager and a title TextView. inflate builds the layout and passes its root to bind, which
 * checks each child id in order. bind then either returns a binding whose fields are all non-null
 * or throws with the name of the first id not found.
 */
package com.kotlin.android.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.share.R;
import com.kotlin.android.share.ui.widget.IndicatorView;

public final class ShareViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout indicatorLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final IndicatorView shareIndicatorView;

    @NonNull
    public final ViewPager shareViewPager;

    @NonNull
    public final TextView title;

    @NonNull
    public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand; attachToParent true needs a non-null parent, while
        // a null parent drops the root's layout_ attributes.
        View root = inflater.inflate(R.layout.share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.indicator;
            // Looked up under id indicator, which differs from the field name indicatorLayout.
            FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            // contentLayout is the root cast to LinearLayout rather than a child, so it cannot be
            // missing and does not change id before the next lookup.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.shareIndicatorView;
            IndicatorView shareIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (shareIndicatorView == null) {
                break missingId;
            }

            id = R.id.shareViewPager;
            ViewPager shareViewPager = ViewBindings.findChildViewById(rootView, id);
            if (shareViewPager == null) {
                break missingId;
            }

            // Last check; once it passes every field is present and the binding is built.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ShareViewBinding((LinearLayout) rootView, indicatorLayout, contentLayout,
                    shareIndicatorView, shareViewPager, title);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ShareViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout indicatorLayout, @NonNull LinearLayout contentLayout,
            @NonNull IndicatorView shareIndicatorView, @NonNull ViewPager shareViewPager,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.contentLayout = contentLayout;
        this.shareIndicatorView = shareIndicatorView;
        this.shareViewPager = shareViewPager;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as contentLayout, since both are the root given to bind.
        return rootView;
    }
}
