/*
 * Binds the dialog_action_sheet layout, whose root is a LinearLayout holding an inner
 * LinearLayout, a ScrollView and two TextViews. inflate builds the view detached, attaches it only
 * on request and calls bind. bind finds the four children by id in order: content layout, scroll
 * view, cancel text, then title text. At the first absent id it throws a NullPointerException
 * carrying that id's resource name. getRoot returns the root cast to LinearLayout.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

public final class DialogActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Child LinearLayout under id lLayout_content, distinct from the root LinearLayout held in
   * rootLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * ScrollView under id sLayout_content; a view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_action_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and share one exit. If txt_cancel is missing, the first two
    // succeed, the third breaks, and the message names txt_cancel.
    missingId: {
      id = R.id.lLayout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, or this throws
      // ClassCastException.
      return new DialogActionSheetBinding((LinearLayout) rootView, contentLayout, scrollLayout,
          cancelTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollLayout,
      @NonNull TextView cancelTv, @NonNull TextView titleTv) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.scrollLayout = scrollLayout;
    this.cancelTv = cancelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
