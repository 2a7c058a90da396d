/*
 * Plain view binding, with no data binding variables, for a year selection row. It consists of a
 * ConstraintLayout root and a yearText TextView. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then calls bind. bind looks up the TextView by id
 * and throws NullPointerException naming the id if it is absent.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

public final class ItemToplistYearSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yearText;

  private ItemToplistYearSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToplistYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToplistYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated row itself rather than the parent, which
    // bind needs. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_toplist_year_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToplistYearSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the missing-view
    // error.
    missingId: {
      id = R.id.mItemToplistYearSelectTv;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ItemToplistYearSelectBinding((ConstraintLayout) rootView, yearText);
    }
    // The resource name of the missing id, for example its full package and type prefix form, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
