/*
 * Wraps the frag_home_recommend layout for plain view binding, holding its ConstraintLayout root
 * plus a state view, a frame container and a refresh layout. Both inflate overloads inflate the
 * layout and then hand the root to bind. bind resolves each child by id and builds the object
 * through the private constructor. There is no observable state and no rebinding; the object is
 * created once and only exposes the views.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragHomeRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final FrameLayout recyclerViewContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragHomeRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultiStateView multiStateView, @NonNull FrameLayout recyclerViewContainer,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateView = multiStateView;
        this.recyclerViewContainer = recyclerViewContainer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent produce matching layout params.
        // The view is then attached by hand, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_home_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragHomeRecommendBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that
        // failed. For example, a missing R.id.mRecyclerViewFL skips the refresh layout lookup and
        // goes straight to the throw below.
        missingId: {
            id = R.id.mMultiStateView;
            MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
            if (multiStateView == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewFL;
            FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContainer == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException even when all three children exist.
            return new FragHomeRecommendBinding((ConstraintLayout) rootView, multiStateView,
                    recyclerViewContainer, refreshLayout);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
