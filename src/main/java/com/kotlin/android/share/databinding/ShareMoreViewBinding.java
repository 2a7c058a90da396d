/*
 * Holds typed references to a LinearLayout containing an indicator container, an IndicatorView and
 * a ViewPager. inflate creates the layout and hands the root to bind, which looks up the children
 * by id in order. bind then builds the binding, or throws naming the first id it could not find.
 */
package com.kotlin.android.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.share.R;
import com.kotlin.android.share.ui.widget.IndicatorView;

public final class ShareMoreViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout indicatorMoreLayout;

    @NonNull
    public final IndicatorView moreIndicatorView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewPager moreViewPager;

    @NonNull
    public static ShareMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.share_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareMoreViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.indicator_more;
            // The container comes from id indicator_more, not from the field's name.
            FrameLayout indicatorMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMoreLayout == null) {
                break missingId;
            }

            id = R.id.moreIndicatorView;
            IndicatorView moreIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (moreIndicatorView == null) {
                break missingId;
            }

            // contentLayout is the root itself, so it needs no lookup, can never be missing and
            // leaves id unchanged; contentLayout and getRoot() return the same object.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.moreViewPager;
            ViewPager moreViewPager = ViewBindings.findChildViewById(rootView, id);
            if (moreViewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails the cast here with ClassCastException.
            return new ShareMoreViewBinding((LinearLayout) rootView, indicatorMoreLayout,
                    moreIndicatorView, contentLayout, moreViewPager);
        }
        // Reached only by a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ShareMoreViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout indicatorMoreLayout, @NonNull IndicatorView moreIndicatorView,
            @NonNull LinearLayout contentLayout, @NonNull ViewPager moreViewPager) {
        this.rootView = rootView;
        this.indicatorMoreLayout = indicatorMoreLayout;
        this.moreIndicatorView = moreIndicatorView;
        this.contentLayout = contentLayout;
        this.moreViewPager = moreViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, the same view held in contentLayout.
        return rootView;
    }
}
