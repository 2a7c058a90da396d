/*
 * Binds a comment input bar: an EditText, a hint label and a send label under a RelativeLayout
 * root. inflate builds the layout and calls bind, which resolves the children in order and returns
 * them in an immutable holder. container is the same object as the root returned by getRoot.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class BottomBarMovieCommentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText commentsEdit;

    @NonNull
    public final TextView hintView;

    /**
     * Refers to the root view itself rather than a child, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView sendView;

    private BottomBarMovieCommentsBinding(@NonNull RelativeLayout rootView, @NonNull EditText commentsEdit,
            @NonNull TextView hintView, @NonNull RelativeLayout container, @NonNull TextView sendView) {
        this.rootView = rootView;
        this.commentsEdit = commentsEdit;
        this.hintView = hintView;
        this.container = container;
        this.sendView = sendView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBarMovieCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarMovieCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false, so parent only provides layout parameters; the
        // explicit addView below then requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_bar_movie_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBarMovieCommentsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup, so the exception after the block names the first
            // missing child, for example the send id when only that label is absent.
            id = R.id.comments;
            EditText commentsEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentsEdit != null) {
                id = R.id.hint_view;
                TextView hintView = ViewBindings.findChildViewById(rootView, id);
                if (hintView != null) {
                    // Taken from the root by cast rather than by lookup, so it can never be
                    // missing; a root that is not a RelativeLayout throws ClassCastException here.
                    RelativeLayout container = (RelativeLayout) rootView;

                    id = R.id.send;
                    TextView sendView = ViewBindings.findChildViewById(rootView, id);
                    if (sendView != null) {
                        return new BottomBarMovieCommentsBinding((RelativeLayout) rootView, commentsEdit, hintView,
                                container, sendView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
