/*
 * Binds view_data_center_tab_item, a layout whose root is a single TextView. bind wraps that root
 * without any child lookups, so textView and the result of getRoot are one and the same view.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.mine.R;

public final class ViewDataCenterTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public static ViewDataCenterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCenterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_center_tab_item, parent, false);
    // addView is called on parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCenterTabItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView here, before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the root is not a TextView. No id is looked up,
    // because the root is the whole layout.
    TextView textView = (TextView) rootView;

    return new ViewDataCenterTabItemBinding((TextView) rootView, textView);
  }

  private ViewDataCenterTabItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
