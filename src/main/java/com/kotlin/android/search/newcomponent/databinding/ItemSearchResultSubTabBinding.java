/*
 * Wraps the sub-tab layout in a ViewBinding. The layout's root is itself a TextView, so bind
 * stores that one view both as the root and as tabTextView.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.search.newcomponent.R;

public final class ItemSearchResultSubTabBinding implements ViewBinding {

    @NonNull
    private final TextView rootTextView;

    @NonNull
    public final TextView tabTextView;

    private ItemSearchResultSubTabBinding(@NonNull TextView rootTextView, @NonNull TextView tabTextView) {
        this.rootTextView = rootTextView;
        this.tabTextView = tabTextView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static ItemSearchResultSubTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the TextView rather than the parent,
        // then adds it by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_result_sub_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultSubTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        TextView tabTextView = (TextView) rootView;

        return new ItemSearchResultSubTabBinding((TextView) rootView, tabTextView);
    }
}
