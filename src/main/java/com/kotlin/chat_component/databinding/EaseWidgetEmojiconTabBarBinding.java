/*
 * Binds the emoji tab strip, whose root is a horizontal scroll view holding a linear container for
 * the tabs. bind requires only the tab_container child and exposes the root twice, as rootView and
 * tabScrollView, so both fields refer to one object.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseWidgetEmojiconTabBarBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Same instance as rootView, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final HorizontalScrollView tabScrollView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since it receives the root through
     * addView.
     */
    @NonNull
    public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_emojicon_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs before any lookup, so a root of another type fails with
     * ClassCastException rather than a missing-view error.
     */
    @NonNull
    public static EaseWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
        // The root view is also exposed as the tab scroll view.
        HorizontalScrollView rootView2 = (HorizontalScrollView) rootView;

        int id;
        // Only one child is checked; if tab_container is absent the block is left and the throw
        // names it.
        missingId: {
            id = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }
            return new EaseWidgetEmojiconTabBarBinding(rootView2, rootView2, tabContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EaseWidgetEmojiconTabBarBinding(@NonNull HorizontalScrollView rootView,
                                            @NonNull HorizontalScrollView tabScrollView,
                                            @NonNull LinearLayout tabContainer) {
        this.rootView = rootView;
        this.tabScrollView = tabScrollView;
        this.tabContainer = tabContainer;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
