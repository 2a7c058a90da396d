/*
 * Wraps the derivative sub-tab item layout, whose root is itself the single text view, in a view
 * binding. getRoot and the subTabTv field both return that one AppCompatTextView.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.search.newcomponent.R;

public final class ItemSearchResultDerivativeSubTabBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootTv;

    @NonNull
    public final AppCompatTextView subTabTv;

    private ItemSearchResultDerivativeSubTabBinding(@NonNull AppCompatTextView rootTv,
            @NonNull AppCompatTextView subTabTv) {
        this.rootTv = rootTv;
        this.subTabTv = subTabTv;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootTv;
    }

    @NonNull
    public static ItemSearchResultDerivativeSubTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself. parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemSearchResultDerivativeSubTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result_derivative_sub_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message rootView when given null, and
     * ClassCastException when the root is not an AppCompatTextView. No child lookup is needed,
     * because the text view is the root.
     */
    @NonNull
    public static ItemSearchResultDerivativeSubTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView subTabTv = (AppCompatTextView) rootView;

        // The same view is passed twice, once as the root and once as subTabTv.
        return new ItemSearchResultDerivativeSubTabBinding((AppCompatTextView) rootView, subTabTv
        );
    }
}
