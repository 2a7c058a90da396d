/*
 * Holds typed references to the three views of the frag_post_content_family layout: a post
 * RecyclerView, a MultiStateView and a SmartRefreshLayout, each a final field set once in the
 * constructor. Every static bind and inflate overload reaches ViewDataBinding's bind or
 * inflateInternal with that layout id and casts the result. Where the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragPostContentFamilyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView familyDetailPostRv;

  @NonNull
  public final MultiStateView postListMultiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * FragPostContentFamilyBindingImpl passes 0 for _localFieldCount, because this layout observes
   * no fields.
   */
  protected FragPostContentFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView familyDetailPostRv, MultiStateView postListMultiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyDetailPostRv = familyDetailPostRv;
    this.postListMultiStateView = postListMultiStateView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Wraps a view already inflated from frag_post_content_family, using the default component.
   */
  public static FragPostContentFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPostContentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the view is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPostContentFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPostContentFamilyBinding)bind(component, view, R.layout.frag_post_content_family);
  }

  @Deprecated
  @NonNull
  public static FragPostContentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragPostContentFamilyBinding)inflateInternal(inflater, R.layout.frag_post_content_family, root, attachToRoot, component);
  }

  @NonNull
  public static FragPostContentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPostContentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and its root layout params are not
    // applied until it gets a parent.
    return (FragPostContentFamilyBinding)inflateInternal(inflater, R.layout.frag_post_content_family, null, false, component);
  }
}
