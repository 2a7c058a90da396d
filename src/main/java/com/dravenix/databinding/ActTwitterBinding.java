/*
 * Gives typed access to the views of R.layout.act_twitter. inflate builds the tree and passes its
 * root to bind, which looks up a bottom bar, an IRecyclerView and a title bar, in that order. Both
 * bars are included layouts, each wrapped in its own binding class, so those fields hold
 * BottomBarMovieCommentsBinding and TitleBarNormalBinding instead of raw views. The root must be a
 * RelativeLayout, and the first absent id is named in the thrown NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

/**
 * ViewBinding class for R.layout.act_twitter.
 */
public final class ActTwitterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final BottomBarMovieCommentsBinding commentBar;

    @NonNull
    public final IRecyclerView commentsList;

    @NonNull
    public final TitleBarNormalBinding titleBar;

    @NonNull
    public static ActTwitterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTwitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout's own RelativeLayout.
        // parent, if given, supplies layout params, and it is required whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.act_twitter, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActTwitterBinding(@NonNull RelativeLayout rootLayout, @NonNull BottomBarMovieCommentsBinding commentBar,
            @NonNull IRecyclerView commentsList, @NonNull TitleBarNormalBinding titleBar) {
        this.rootLayout = rootLayout;
        this.commentBar = commentBar;
        this.commentsList = commentsList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActTwitterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below names the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_comment_view;
            View commentBar = ViewBindings.findChildViewById(rootView, id);
            if (commentBar == null) {
                break missingId;
            }
            // The bottom bar is wrapped right after it is found and before comments_list is looked
            // up, so this wrapping has already run even when a later lookup fails.
            BottomBarMovieCommentsBinding binding_commentBar = BottomBarMovieCommentsBinding.bind(commentBar);

            id = R.id.comments_list;
            IRecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
            if (commentsList == null) {
                break missingId;
            }

            // This is the same navigationbar id that ActSeatSelectBinding uses for its title bar.
            id = R.id.navigationbar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

            return new ActTwitterBinding((RelativeLayout) rootView, binding_commentBar, commentsList,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds whichever of the three lookups failed first, and that id's resource name is
        // what the message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
