/*
 * Holds the views of fragment_person_filmography. inflate turns the layout into a view tree, and
 * bind resolves seven required children by id, among them a RecyclerView for the list, a
 * MultiStateView and two SmartRefreshLayout instances, and stores them with the LinearLayout root.
 * Every lookup must succeed. The first absent id ends the search, and bind throws
 * NullPointerException with that resource's name, so a layout change that drops or renames one of
 * these ids fails at binding time rather than later.
 */
package com.kotlin.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.person.R;

/**
 * View binding for fragment_person_filmography.
 */
public final class FragmentPersonFilmographyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View binders;

  /**
   * isRefresh and refreshLayout are two separate SmartRefreshLayout views, found under the
   * distinct ids is_refresh and refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mFilmographyListRv;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View success;

  private FragmentPersonFilmographyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View binders, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh, @NonNull androidx.recyclerview.widget.RecyclerView mFilmographyListRv, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View showLoading, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.binders = binders;
    this.isRefresh = isRefresh;
    this.mFilmographyListRv = mFilmographyListRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.showLoading = showLoading;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below. The
    // one-argument inflate passes a null parent together with false, so it never reaches that
    // addView.
    View root = inflater.inflate(R.layout.fragment_person_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonFilmographyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found. If binders and is_refresh resolve but mFilmographyListRv does not, the message names
    // mFilmographyListRv, and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.binders;
      android.view.View binders = ViewBindings.findChildViewById(rootView, id);
      if (binders == null) {
        break missingId;
      }

      id = R.id.is_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh = ViewBindings.findChildViewById(rootView, id);
      if (isRefresh == null) {
        break missingId;
      }

      id = R.id.mFilmographyListRv;
      androidx.recyclerview.widget.RecyclerView mFilmographyListRv = ViewBindings.findChildViewById(rootView, id);
      if (mFilmographyListRv == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.show_loading;
      android.view.View showLoading = ViewBindings.findChildViewById(rootView, id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentPersonFilmographyBinding((android.widget.LinearLayout) rootView, binders, isRefresh, mFilmographyListRv, multiStateView, refreshLayout, showLoading, success);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
