/*
 * Binds view_collection_tab_item, whose root is itself a single TextView, so no child lookups are
 * needed. inflate builds the view and bind wraps it, and textView and the view returned by getRoot
 * are the same object.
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

public final class ViewCollectionTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public static ViewCollectionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_collection_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionTabItemBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException. There is no id
    // lookup, because the root is the only view in the layout.
    TextView textView = (TextView) rootView;

    return new ViewCollectionTabItemBinding((TextView) rootView, textView);
  }

  private ViewCollectionTabItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Returns the same TextView that is also exposed as textView.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
