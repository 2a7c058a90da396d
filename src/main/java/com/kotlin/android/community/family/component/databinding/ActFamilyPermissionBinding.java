/*
 * Binds the act_family_permission layout: a root ConstraintLayout holding ten looked-up views,
 * among them two nested ConstraintLayouts, several TextViews and three plain Views. bind searches
 * the ten ids in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException naming that id's resource, so a layout that drops or renames any of these
 * ids fails at bind time rather than later on use. Both inflate overloads build the tree detached
 * and then bind it.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

public final class ActFamilyPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Held as a plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View managerLineView;

  /**
   * Lookups stored in TextView variables throw ClassCastException at bind time if the view under
   * that id is some other class.
   */
  @NonNull
  public final TextView managerTv;

  @NonNull
  public final View needJoinLineView;

  @NonNull
  public final TextView needJoinTv;

  @NonNull
  public final TextView noPermissionTv;

  @NonNull
  public final TextView permissionFreeTv;

  @NonNull
  public final View permissionLineView;

  @NonNull
  public final TextView permissionReviewTv;

  /**
   * Found by id among the root's descendants, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout joinPermissionLayout;

  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public static ActFamilyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFamilyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.act_family_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFamilyPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break reports exactly the id that
    // failed. For example, if mActFamilyNoPermissionTv is absent, the first four lookups succeed,
    // the fifth breaks, and the message names the fifth id.
    missingId: {
      id = R.id.mActFamilyManagerLineView;
      View managerLineView = ViewBindings.findChildViewById(rootView, id);
      if (managerLineView == null) {
        break missingId;
      }

      id = R.id.mActFamilyManagerTv;
      TextView managerTv = ViewBindings.findChildViewById(rootView, id);
      if (managerTv == null) {
        break missingId;
      }

      id = R.id.mActFamilyNeedJoinLineView;
      View needJoinLineView = ViewBindings.findChildViewById(rootView, id);
      if (needJoinLineView == null) {
        break missingId;
      }

      id = R.id.mActFamilyNeedJoinTv;
      TextView needJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (needJoinTv == null) {
        break missingId;
      }

      id = R.id.mActFamilyNoPermissionTv;
      TextView noPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionTv == null) {
        break missingId;
      }

      id = R.id.mActFamilyPermissonFreeTv;
      TextView permissionFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionFreeTv == null) {
        break missingId;
      }

      id = R.id.mActFamilyPermissonLineView;
      View permissionLineView = ViewBindings.findChildViewById(rootView, id);
      if (permissionLineView == null) {
        break missingId;
      }

      id = R.id.mActFamilyPermissonReviewTv;
      TextView permissionReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionReviewTv == null) {
        break missingId;
      }

      id = R.id.mCtlJoinPermission;
      ConstraintLayout joinPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinPermissionLayout == null) {
        break missingId;
      }

      id = R.id.mCtlPublish;
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; casting the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActFamilyPermissionBinding((ConstraintLayout) rootView, managerLineView,
          managerTv, needJoinLineView, needJoinTv, noPermissionTv, permissionFreeTv,
          permissionLineView, permissionReviewTv, joinPermissionLayout, publishLayout);
    }
    // id here is the last one assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActFamilyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View managerLineView, @NonNull TextView managerTv, @NonNull View needJoinLineView,
      @NonNull TextView needJoinTv, @NonNull TextView noPermissionTv,
      @NonNull TextView permissionFreeTv, @NonNull View permissionLineView,
      @NonNull TextView permissionReviewTv, @NonNull ConstraintLayout joinPermissionLayout,
      @NonNull ConstraintLayout publishLayout) {
    this.rootLayout = rootView;
    this.managerLineView = managerLineView;
    this.managerTv = managerTv;
    this.needJoinLineView = needJoinLineView;
    this.needJoinTv = needJoinTv;
    this.noPermissionTv = noPermissionTv;
    this.permissionFreeTv = permissionFreeTv;
    this.permissionLineView = permissionLineView;
    this.permissionReviewTv = permissionReviewTv;
    this.joinPermissionLayout = joinPermissionLayout;
    this.publishLayout = publishLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
