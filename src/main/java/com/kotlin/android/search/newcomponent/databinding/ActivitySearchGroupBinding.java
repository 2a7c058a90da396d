/*
 * Holds direct references to the views of the activity_search_group layout so callers can reach
 * them without their own lookups. Either inflate overload creates the view tree and hands it to
 * bind, which looks up each of the ten required child views by ID and builds the object only when
 * all are found. If any is absent, bind throws a NullPointerException naming the first one
 * missing, in the order checked. The root itself must be a LinearLayout.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.search.newcomponent.R;

/**
 * View binding for activity_search_group.
 */
public final class ActivitySearchGroupBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot; the child views below are public
   * final and non-null once construction succeeds.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout autoHintLayout;

  @NonNull
  public final android.view.View curType;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View ivFinish;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.view.View searchInputView;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView viewState;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySearchGroupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout autoHintLayout, @NonNull android.view.View curType, @NonNull android.view.View error, @NonNull android.view.View ivFinish, @NonNull android.view.View netError, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvList, @NonNull android.view.View searchInputView, @NonNull android.view.View success, @NonNull com.kotlin.android.widget.multistate.MultiStateView viewState) {
    this.rootView = rootView;
    this.autoHintLayout = autoHintLayout;
    this.curType = curType;
    this.error = error;
    this.ivFinish = ivFinish;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchInputView = searchInputView;
    this.success = success;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when the root is not
   * attached; attachToParent set to true requires a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup fails and the block is left with break,
    // id still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.autoHintLayout;
      android.widget.FrameLayout autoHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoHintLayout == null) {
        break missingId;
      }

      id = R.id.cur_type;
      android.view.View curType = ViewBindings.findChildViewById(rootView, id);
      if (curType == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      android.view.View ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      android.view.View searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.view_state;
      com.kotlin.android.widget.multistate.MultiStateView viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivitySearchGroupBinding((android.widget.LinearLayout) rootView, autoHintLayout, curType, error, ivFinish, netError, refreshLayout, rvList, searchInputView, success, viewState);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // rv_list, for example, is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
