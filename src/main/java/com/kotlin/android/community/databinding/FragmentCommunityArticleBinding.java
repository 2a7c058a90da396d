/*
 * Wraps the fragment_community_article layout, whose root is a LinearLayout, and exposes three
 * required children: a MultiStateView, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads end in the three-argument one, which inflates the layout and passes its root to bind.
 * bind resolves each child in a fixed order and then builds the binding through the private
 * constructor, or throws and names the first ID it could not find.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for fragment_community_article.
 */
public final class FragmentCommunityArticleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mArticleRecyclerView;

  private FragmentCommunityArticleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView mStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView mArticleRecyclerView) {
    this.rootView = rootView;
    this.mStateView = mStateView;
    this.mRefreshLayout = mRefreshLayout;
    this.mArticleRecyclerView = mArticleRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_community_article, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was missing.
      id = R.id.mStateView;
      com.kotlin.android.widget.multistate.MultiStateView mStateView = ViewBindings.findChildViewById(rootView, id);
      if (mStateView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mArticleRecyclerView;
      androidx.recyclerview.widget.RecyclerView mArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mArticleRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentCommunityArticleBinding((android.widget.LinearLayout) rootView, mStateView, mRefreshLayout, mArticleRecyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
