/*
 * Inflates activity_find_family and exposes its LinearLayout root and ten child views by id, among
 * them three RecyclerViews and a MultiStateView. Both inflate overloads end in bind. bind resolves
 * each child in turn and stops at the first one missing, reporting it by resource name, so a
 * returned instance has all ten fields set.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

/**
 * View binding for activity_find_family.
 */
public final class ActivityFindFamilyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * This field and the other plain View fields (extend, netError, result, showLoading, success)
   * are typed only as View. Callers must cast them to reach any more specific widget API.
   */
  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View extend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupCategoryList;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcmdGroupList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View result;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View success;

  private ActivityFindFamilyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View error, @NonNull android.view.View extend, @NonNull androidx.recyclerview.widget.RecyclerView groupCategoryList, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View netError, @NonNull androidx.recyclerview.widget.RecyclerView rcmdGroupList, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.view.View result, @NonNull android.view.View showLoading, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.error = error;
    this.extend = extend;
    this.groupCategoryList = groupCategoryList;
    this.multiStateView = multiStateView;
    this.netError = netError;
    this.rcmdGroupList = rcmdGroupList;
    this.recyclerView = recyclerView;
    this.result = result;
    this.showLoading = showLoading;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to be applied
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, so
    // bind below always receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.activity_find_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFamilyBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report below, while
    // the successful path returns from inside the block. Lookups run in the same order as the
    // constructor's parameters.
    missingId: {
      id = R.id.error;
      // ViewBindings.findChildViewById searches only the root's children and their descendants, so
      // an id on the root itself would not be matched.
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.extend;
      android.view.View extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.group_category_list;
      androidx.recyclerview.widget.RecyclerView groupCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (groupCategoryList == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.rcmd_group_list;
      androidx.recyclerview.widget.RecyclerView rcmdGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rcmdGroupList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result;
      android.view.View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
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

      // Reached only when all ten lookups found a view. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityFindFamilyBinding((android.widget.LinearLayout) rootView, error, extend, groupCategoryList, multiStateView, netError, rcmdGroupList, recyclerView, result, showLoading, success);
    }
    // Example: if net_error is absent, the first four lookups pass and id is R.id.net_error at the
    // break. The message then ends with that view's full resource name, in package:id/net_error
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because one of the @NonNull fields could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
