/*
 * Binds a layout whose root view is itself a TextView. There are no child lookups, and label is
 * the root under a second name.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.live.component.R;

public final class ViewLiveTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ViewLiveTabItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a Java caller from passing null, so this check throws
    // with the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label and rootView are the same object, so setting text or visibility on one changes the
    // other. A root that is not a TextView fails here with ClassCastException.
    TextView label = (TextView) rootView;

    return new ViewLiveTabItemBinding((TextView) rootView, label);
  }
}
