/*
 * Binds the fragment_fake_square layout: the inflate overloads build the view tree and pass its
 * root to bind, which looks up eleven child views by id and stores them in public final fields. A
 * binding is built only when every lookup succeeds; the first id not found stops the lookups with
 * a NullPointerException that names that resource. getRoot returns the LinearLayout that holds the
 * whole tree.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

/**
 * View binding for fragment_fake_square.
 */
public final class FragmentFakeSquareBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. bind casts the inflated root to
   * LinearLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Most bound views are typed as plain View, so callers get only the View API from them. Only
   * mLoadingView and mRecyclerView have widget types.
   */
  @NonNull
  public final android.view.View bizCode;

  @NonNull
  public final android.view.View bizMessage;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View extend;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mLoadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View postReleasedState;

  @NonNull
  public final android.view.View rankInfo;

  @NonNull
  public final android.view.View recommend;

  @NonNull
  public final android.view.View success;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private FragmentFakeSquareBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bizCode, @NonNull android.view.View bizMessage, @NonNull android.view.View error, @NonNull android.view.View extend, @NonNull com.kotlin.android.widget.multistate.MultiStateView mLoadingView, @NonNull androidx.recyclerview.widget.RecyclerView mRecyclerView, @NonNull android.view.View netError, @NonNull android.view.View postReleasedState, @NonNull android.view.View rankInfo, @NonNull android.view.View recommend, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.bizCode = bizCode;
    this.bizMessage = bizMessage;
    this.error = error;
    this.extend = extend;
    this.mLoadingView = mLoadingView;
    this.mRecyclerView = mRecyclerView;
    this.netError = netError;
    this.postReleasedState = postReleasedState;
    this.rankInfo = rankInfo;
    this.recommend = recommend;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view stays detached and the layout root's own layout
   * attributes have no container to turn them into LayoutParams.
   */
  @NonNull
  public static FragmentFakeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root and not parent,
    // while parent still supplies the LayoutParams. When attachToParent is true the root is added
    // by hand, which needs a non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fake_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeSquareBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id that was not found. The
    // lookups run in the order below, so if both error and success are absent, error is the one
    // reported.
    int id;
    missingId: {
      id = R.id.biz_code;
      android.view.View bizCode = ViewBindings.findChildViewById(rootView, id);
      if (bizCode == null) {
        break missingId;
      }

      id = R.id.biz_message;
      android.view.View bizMessage = ViewBindings.findChildViewById(rootView, id);
      if (bizMessage == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.extend;
      android.view.View extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.m_loading_view;
      // findChildViewById is generic, so if the view with this id has another type, the assignment
      // here throws ClassCastException rather than giving a null result.
      com.kotlin.android.widget.multistate.MultiStateView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      androidx.recyclerview.widget.RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.post_released_state;
      android.view.View postReleasedState = ViewBindings.findChildViewById(rootView, id);
      if (postReleasedState == null) {
        break missingId;
      }

      id = R.id.rankInfo;
      android.view.View rankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankInfo == null) {
        break missingId;
      }

      id = R.id.recommend;
      android.view.View recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new FragmentFakeSquareBinding((android.widget.LinearLayout) rootView, bizCode, bizMessage, error, extend, mLoadingView, mRecyclerView, netError, postReleasedState, rankInfo, recommend, success);
    }
    // This line is reached only through a break. getResourceName turns the id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
