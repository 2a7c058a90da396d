/*
 * Binds the offengo_item layout: a LinearLayout root with two TextViews found by id. Both inflate
 * overloads delegate to bind, which either returns a binding holding both views or throws naming
 * the first id it could not find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class OffengoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offengoAdress;

  @NonNull
  public final TextView offengoName;

  private OffengoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView offengoAdress,
      @NonNull TextView offengoName) {
    this.rootView = rootView;
    this.offengoAdress = offengoAdress;
    this.offengoName = offengoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffengoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffengoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching happens in the next step,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offengo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffengoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // offengo_adress is looked up before offengo_name, which decides which id the exception
      // reports when both are missing.
      id = R.id.offengo_adress;
      TextView offengoAdress = ViewBindings.findChildViewById(rootView, id);
      if (offengoAdress == null) {
        break missingId;
      }

      id = R.id.offengo_name;
      TextView offengoName = ViewBindings.findChildViewById(rootView, id);
      if (offengoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new OffengoItemBinding((LinearLayout) rootView, offengoAdress, offengoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
