/*
 * Declares the data-binding view for frag_community_article, exposing the article list, a state
 * view and a pull-to-refresh container as public fields that a concrete subclass fills in. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. Where no component is given, DataBindingUtil's default
 * component is used, and the result is cast to this type.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCommunityArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters run list, state view, refresh layout, and the subclass passes views in exactly
   * that order; each is stored as given.
   */
  protected FragCommunityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecyclerView, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the tree is built detached and nothing is added to a
    // parent.
    return (FragCommunityArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_community_article, null, false, bindingComponent);
  }

  @NonNull
  public static FragCommunityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default has been set, and that null
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragCommunityArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_community_article, root, attachToRoot, bindingComponent);
  }

  public static FragCommunityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityArticleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout; the cast assumes the binding made for this
    // layout id is of this type.
    return (FragCommunityArticleBinding)bind(bindingComponent, view, R.layout.frag_community_article);
  }
}
