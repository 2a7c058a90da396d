/*
 * Binds a cinema detail screen: a RelativeLayout root holding an included title bar, a list, an
 * included loading-failure layout, a preload view, an inner content container and an included
 * whole-name layout. inflate builds the tree and calls bind, which looks up each required child in
 * a fixed order. Included layouts are wrapped by their own binding classes as soon as they are
 * found, so their binding runs mid-sequence. The holder is returned only when every lookup
 * succeeds; otherwise bind throws naming the first missing id.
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

public final class CinemaDetailUiListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the included title bar view found under the cinema_detail_title id.
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;

    /**
     * Same object as the root view, taken by cast rather than by lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final IRecyclerView recyclerView;

    @NonNull
    public final LoadingFailedLayoutBinding loadingFailed;

    @NonNull
    public final View preloadLayout;

    /**
     * Found by lookup among the root's descendants under the root id, so it is a different view
     * from container.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final ShowWholeNameBinding wholeName;

    private CinemaDetailUiListBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarNormalBinding titleBar,
            @NonNull RelativeLayout container, @NonNull IRecyclerView recyclerView,
            @NonNull LoadingFailedLayoutBinding loadingFailed, @NonNull View preloadLayout,
            @NonNull RelativeLayout contentRoot, @NonNull ShowWholeNameBinding wholeName) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.loadingFailed = loadingFailed;
        this.preloadLayout = preloadLayout;
        this.contentRoot = contentRoot;
        this.wholeName = wholeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaDetailUiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaDetailUiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so parent only supplies layout parameters; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cinema_detail_ui_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaDetailUiListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cinema_detail_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                // Runs before the list lookup, so anything thrown by the nested bind surfaces
                // before the remaining children of this layout are checked.
                TitleBarNormalBinding _titleBar = TitleBarNormalBinding.bind(titleBar);
                RelativeLayout container = (RelativeLayout) rootView;

                id = R.id.listview_msg;
                IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.loading_failed_layout;
                    View loadingFailed = ViewBindings.findChildViewById(rootView, id);
                    if (loadingFailed != null) {
                        LoadingFailedLayoutBinding _loadingFailed = LoadingFailedLayoutBinding.bind(loadingFailed);

                        id = R.id.preload_layout;
                        View preloadLayout = ViewBindings.findChildViewById(rootView, id);
                        if (preloadLayout != null) {
                            // id is reassigned before every lookup, so if, for example, the
                            // content root is missing, the message names the root id and the
                            // whole-name layout is never searched.
                            id = R.id.root;
                            RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
                            if (contentRoot != null) {
                                id = R.id.whole_name;
                                View wholeName = ViewBindings.findChildViewById(rootView, id);
                                if (wholeName != null) {
                                    ShowWholeNameBinding _wholeName = ShowWholeNameBinding.bind(wholeName);
                                    return new CinemaDetailUiListBinding((RelativeLayout) rootView, _titleBar, container,
                                            recyclerView, _loadingFailed, preloadLayout, contentRoot,
                                            _wholeName);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup, since success returns from inside the nested
            // checks.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
