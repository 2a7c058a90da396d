/*
 * Wraps the view_tab_item_community_person_collection layout, whose root is a lone TextView. bind
 * rejects a null root, casts it, and keeps the same TextView in both rootView and textView, so
 * changes made through either field affect one view.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.widget.R;

public final class ViewTabItemCommunityPersonCollectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ViewTabItemCommunityPersonCollectionBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemCommunityPersonCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemCommunityPersonCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_item_community_person_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemCommunityPersonCollectionBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message rootView before the cast is
    // reached. A root that is not a TextView raises ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ViewTabItemCommunityPersonCollectionBinding((TextView) rootView, textView);
  }
}
