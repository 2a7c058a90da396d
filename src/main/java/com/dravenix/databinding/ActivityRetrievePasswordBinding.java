/*
 * Maps R.layout.activity_retrieve_password onto eight typed view fields under a ConstraintLayout
 * root. inflate builds the tree from the layout and forwards its root to bind. bind also accepts a
 * tree built elsewhere, and finds every id under that root in a fixed order. The first id that
 * cannot be found stops the search, and its resource name goes into a NullPointerException.
 * Because of this, a constructed binding never holds a null field, and callers can use any field
 * without checking it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so bind must receive the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout byEmailRl;

  @NonNull
  public final RelativeLayout byPhoneRl;

  @NonNull
  public final TextView tipTv;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView itself, which getRoot
   * returns instead.
   */
  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final ImageView titleLogoIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Found like the other fields by id under the root; it is typed LinearLayout, so the layout
   * element with this id must be one.
   */
  @NonNull
  public final LinearLayout wayListLl;

  private ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RelativeLayout byEmailRl,
      @NonNull RelativeLayout byPhoneRl, @NonNull TextView tipTv,
      @NonNull ConstraintLayout titleCl, @NonNull ImageView titleLogoIv,
      @NonNull TextView titleTv, @NonNull LinearLayout wayListLl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.byEmailRl = byEmailRl;
    this.byPhoneRl = byPhoneRl;
    this.tipTv = tipTv;
    this.titleCl = titleCl;
    this.titleLogoIv = titleLogoIv;
    this.titleTv = titleTv;
    this.wayListLl = wayListLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // attaching; the attach happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Every lookup either falls through to the next or breaks here to the throw, so the order of
    // the checks decides which id is reported.
    missingId: {
      // The ids are checked in alphabetical order; of two absent views, the one earlier in this
      // list is the one the error names.
      id = R.id.activity_retrieve_password_back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_by_email_rl;
      RelativeLayout byEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (byEmailRl == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_by_phone_rl;
      RelativeLayout byPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (byPhoneRl == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_title_logo_iv;
      ImageView titleLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (titleLogoIv == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.activity_retrieve_password_way_list_ll;
      LinearLayout wayListLl = ViewBindings.findChildViewById(rootView, id);
      if (wayListLl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView, backIv, byEmailRl,
          byPhoneRl, tipTv, titleCl, titleLogoIv, titleTv, wayListLl);
    }
    // getResourceName turns the int id into package:id/entry form, so a missing tip view would
    // yield a message ending in id/activity_retrieve_password_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
