/*
 * Binds the emoji panel layout, exposing its indicator, pager and scrolling tab bar as typed,
 * non-null fields. inflate builds the layout and passes the root to bind, which requires all three
 * children by id and throws naming the first absent one. getRoot returns the outer LinearLayout.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.widget.emojicon.EaseEmojiconIndicatorView;
import com.kotlin.chat_component.inner.widget.emojicon.EaseEmojiconPagerView;
import com.kotlin.chat_component.inner.widget.emojicon.EaseEmojiconScrollTabBar;

public final class EaseWidgetEmojiconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three child fields are typed as the component's emoji widgets, so views under these ids
     * must be those classes or bind throws ClassCastException.
     */
    @NonNull
    public final EaseEmojiconIndicatorView indicatorView;

    @NonNull
    public final EaseEmojiconPagerView pagerView;

    @NonNull
    public final EaseEmojiconScrollTabBar tabBar;

    /**
     * Inflates with no parent and leaves the panel unattached.
     */
    @NonNull
    public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_emojicon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseWidgetEmojiconBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Checks run indicator, pager, tab bar; if the pager is absent, id holds R.id.pager_view
        // at the throw and tab_bar is not searched.
        missingId: {
            id = R.id.indicator_view;
            EaseEmojiconIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.pager_view;
            EaseEmojiconPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
            if (pagerView == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            EaseEmojiconScrollTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new EaseWidgetEmojiconBinding((LinearLayout) rootView, indicatorView,
              pagerView, tabBar);
        }
        // Resolves the failed id to its name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EaseWidgetEmojiconBinding(@NonNull LinearLayout rootView,
                                      @NonNull EaseEmojiconIndicatorView indicatorView,
                                      @NonNull EaseEmojiconPagerView pagerView,
                                      @NonNull EaseEmojiconScrollTabBar tabBar) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.pagerView = pagerView;
        this.tabBar = tabBar;
    }

    /**
     * Returns the root typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
