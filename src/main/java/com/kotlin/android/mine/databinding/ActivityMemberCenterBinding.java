/*
 * Holds typed references to the member-center layout: a ConstraintLayout root with a RecyclerView
 * and a MultiStateView. inflate passes the inflated root to bind, which resolves the list first
 * and then the state view. bind throws a NullPointerException naming the first id it cannot find,
 * so an instance always has both views.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public final class ActivityMemberCenterBinding implements ViewBinding {
    @NonNull
    public final RecyclerView memberRecyclerView;
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added with addView only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks out with id still holding the missing view's id; success returns
        // from inside the block.
        missingId: {
            id = R.id.memeberRv;
            RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (memberRecyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root of the layout is not a
            // ConstraintLayout.
            return new ActivityMemberCenterBinding((ConstraintLayout) rootView, memberRecyclerView,
                    stateView);
        }
        // getResourceName converts the id into a resource name so the exception states which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView memberRecyclerView, @NonNull MultiStateView stateView) {
        this.rootLayout = rootView;
        this.memberRecyclerView = memberRecyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
