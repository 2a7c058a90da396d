/*
 * Wraps the widget_tab_fixed_item layout, a ConstraintLayout holding two TextViews exposed as
 * tabTextView and tagView. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves both children by id and builds the binding through the private constructor. bind
 * can also be given a view already inflated from this layout.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class WidgetTabFixedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTextView;

  @NonNull
  public final TextView tagView;

  @SuppressWarnings("unused")
  private WidgetTabFixedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabTextView, @NonNull TextView tagView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabFixedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the caller gets an unparented root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabFixedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_tab_fixed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabFixedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.mTabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // tagView comes from the id tag, so the field name does not match the id.
      id = R.id.tag;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new WidgetTabFixedItemBinding((ConstraintLayout) rootView, tabTextView, tagView);
    }
    // id still holds the lookup that failed: when mTabTextView is found but tag is not, the
    // message names tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
