/*
 * Binds the layout_recommend_video_list_cover layout, whose RelativeLayout root holds a
 * SmartTabLayout and a ViewPager. inflate creates the tree and passes it to bind. bind takes the
 * root itself as contentLayout and looks up the two child ids, throwing a NullPointerException
 * with the resource name of whichever is missing first.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class LayoutRecommendVideoListCoverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as rootView, since bind assigns the cast root to both; code may use
     * either one.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private LayoutRecommendVideoListCoverBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull SmartTabLayout tabLayout,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecommendVideoListCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendVideoListCoverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // As in the other bindings, parent only supplies layout params during inflation, and
        // addView attaches the root afterwards when requested.
        View root = inflater.inflate(R.layout.layout_recommend_video_list_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecommendVideoListCoverBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once, before the tab and pager ids are checked; no id is set
            // because nothing is searched for.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // bind only stores the tab layout and pager; nothing here gives the pager an adapter
            // or links the tabs to it.
            id = R.id.tab_layout;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LayoutRecommendVideoListCoverBinding((RelativeLayout) rootView,
                                                            contentLayout, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
