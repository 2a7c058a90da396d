/*
 * Wraps a list-item layout whose root is itself a FilterCheckedTextView, so no child lookup is
 * needed. inflate inflates lv_item_filter, optionally adds it to the parent, and calls bind.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.filter.view.FilterCheckedTextView;

public final class LvItemFilterBinding implements ViewBinding {

  @NonNull
  private final FilterCheckedTextView rootView;

  /**
   * Refers to the same object as rootView, because the root view is the checked text.
   */
  @NonNull
  public final FilterCheckedTextView checkedText;

  private LvItemFilterBinding(@NonNull FilterCheckedTextView rootView,
      @NonNull FilterCheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public FilterCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item view itself is returned. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lv_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemFilterBinding bind(@NonNull View rootView) {
    // Unlike the other binds, nothing is looked up by id, so the only checks are this explicit
    // null check and the cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FilterCheckedTextView checkedText = (FilterCheckedTextView) rootView;

    return new LvItemFilterBinding((FilterCheckedTextView) rootView, checkedText);
  }
}
