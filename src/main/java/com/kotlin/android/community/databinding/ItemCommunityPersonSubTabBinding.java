/*
 * View binding, without data-binding variables, for the sub-tab layout, whose root is itself the
 * text view, so rootTv and subTabTv refer to the same object. inflate inflates unattached, adds
 * the view to the parent only if asked, then bind wraps it.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.community.R;

public final class ItemCommunityPersonSubTabBinding implements ViewBinding {

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTabTv;

    @NonNull
    public static ItemCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityPersonSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false and adding the view by hand keeps root2 as the inflated view itself, not
        // the parent that LayoutInflater returns when it attaches.
        View root2 = inflater.inflate(R.layout.item_community_person_sub_tab, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    private ItemCommunityPersonSubTabBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView
            , @NonNull androidx.appcompat.widget.AppCompatTextView subTabTv) {
        this.rootTv = rootView;
        this.subTabTv = subTabTv;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootTv;
    }

    @NonNull
    public static ItemCommunityPersonSubTabBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root of any other type throws ClassCastException.
        androidx.appcompat.widget.AppCompatTextView subTabTv = (androidx.appcompat.widget.AppCompatTextView) rootView;

        return new ItemCommunityPersonSubTabBinding((androidx.appcompat.widget.AppCompatTextView) rootView
                , (androidx.appcompat.widget.AppCompatTextView) subTabTv);
    }


}
