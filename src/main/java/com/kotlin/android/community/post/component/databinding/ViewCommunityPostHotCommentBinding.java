/*
 * Declares the view holder for the hot-comment layout: four public view references assigned once
 * by the constructor, and static factories that inflate view_community_post_hot_comment or bind an
 * existing view to it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which cast the base-class result to this type.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;

public abstract class ViewCommunityPostHotCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView dislikeTv;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views that a concrete subclass has already looked up. _localFieldCount is passed
     * straight through to ViewDataBinding.
     */
    protected ViewCommunityPostHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView dislikeTv,
            TextView likeTv, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.dislikeTv = dislikeTv;
        this.likeTv = likeTv;
        this.rootLayout = rootLayout;
    }

    public static ViewCommunityPostHotCommentBinding bind(@NonNull View view) {
        // Delegates with the default component, so the cast in the two-argument bind applies here
        // too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommunityPostHotCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommunityPostHotCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, which is the layout id passed
        // in.
        return (ViewCommunityPostHotCommentBinding)bind(component, view, R.layout.view_community_post_hot_comment);
    }

    @Deprecated
    @NonNull
    public static ViewCommunityPostHotCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The root and attachToRoot arguments are passed through unchanged to inflateInternal.
        return (ViewCommunityPostHotCommentBinding)inflateInternal(inflater, R.layout.view_community_post_hot_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCommunityPostHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommunityPostHotCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ViewCommunityPostHotCommentBinding)inflateInternal(inflater, R.layout.view_community_post_hot_comment, null, false, component);
    }
}
