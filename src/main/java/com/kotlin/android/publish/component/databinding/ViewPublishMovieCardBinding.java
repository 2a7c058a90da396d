/*
 * Binds the movie-card layout: a FrameLayout root with an ActionLinkView, an ActionMoveView, an
 * icon ImageView and a title TextView. Both inflate overloads build the tree from
 * R.layout.view_publish_movie_card and return bind's result, so all three entry points share the
 * same checks. Each of the four ids must be present under the root, checked in order, or a
 * NullPointerException names the first one missing.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.ActionLinkView;
import com.kotlin.android.publish.component.widget.ActionMoveView;

public final class ViewPublishMovieCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ActionLinkView actionLink;

    @NonNull
    public final ActionMoveView actionMove;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ViewPublishMovieCardBinding(@NonNull FrameLayout rootView, @NonNull ActionLinkView actionLink,
            @NonNull ActionMoveView actionMove, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionLink = actionLink;
        this.actionMove = actionMove;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPublishMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false; the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishMovieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_publish_movie_card, parent, false);
        // A true flag with a null parent fails in addView, so this overload needs a parent
        // whenever it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishMovieCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Searching starts with actionLink; a root missing both actionLink and title reports
            // only actionLink.
            id = R.id.actionLink;
            ActionLinkView actionLink = ViewBindings.findChildViewById(rootView, id);
            if (actionLink == null) {
                break missingId;
            }

            id = R.id.actionMove;
            ActionMoveView actionMove = ViewBindings.findChildViewById(rootView, id);
            if (actionMove == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Construction happens only on the success path inside the labeled block, and the cast
            // requires the root to be a FrameLayout.
            return new ViewPublishMovieCardBinding((FrameLayout) rootView, actionLink, actionMove, icon, title);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
