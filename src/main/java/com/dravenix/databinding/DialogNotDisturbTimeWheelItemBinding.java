/*
 * Binds the single TextView of the dialog_not_disturb_time_wheel_item layout under a LinearLayout
 * root. inflate builds the item and calls bind, which looks up country_name among the root's
 * descendants. If it is absent, bind throws NullPointerException naming that id.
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

public final class DialogNotDisturbTimeWheelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  private DialogNotDisturbTimeWheelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotDisturbTimeWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotDisturbTimeWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_not_disturb_time_wheel_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotDisturbTimeWheelItemBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the id is checked inline and the error is
    // raised at once.
    int id = R.id.country_name;
    TextView countryName = ViewBindings.findChildViewById(rootView, id);
    if (countryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogNotDisturbTimeWheelItemBinding((LinearLayout) rootView, countryName);
  }
}
