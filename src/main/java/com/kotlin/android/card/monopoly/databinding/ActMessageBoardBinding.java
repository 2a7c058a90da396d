/*
 * Finds the comment view and title bar inside an inflated layout and holds them together with the
 * root FrameLayout. inflate always inflates without attaching and adds the root to the parent
 * itself when asked, then hands the tree to bind. bind throws if either view is absent.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.comment.component.bind.CommentView;
import com.kotlin.android.widget.titlebar.TitleBar;

public final class ActMessageBoardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final CommentView commentView;
    @NonNull
    public final TitleBar titleBar;

    private ActMessageBoardBinding(
        @NonNull FrameLayout rootView,
        @NonNull CommentView commentView,
        @NonNull TitleBar titleBar
    ) {
        this.rootLayout = rootView;
        this.commentView = commentView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMessageBoardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters while the attach happens
        // below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.act_message_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMessageBoardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break reports exactly the id that
        // failed, and the binding is built only when both lookups succeed.
        missingId: {
            id = R.id.commentView;
            CommentView commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root has another type fails here
            // with ClassCastException.
            return new ActMessageBoardBinding((FrameLayout) rootView, commentView, titleBar);
        }
        // For example, a missing title bar produces the message followed by the resource name of
        // R.id.titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
