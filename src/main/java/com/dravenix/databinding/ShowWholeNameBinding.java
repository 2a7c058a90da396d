/*
 * Exposes the two TextViews of the show_whole_name layout under a RelativeLayout root. bind looks
 * up label1 and then label2. If one is absent it throws a NullPointerException with that ID's
 * resource name; otherwise it returns an instance whose fields are all set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ShowWholeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private ShowWholeNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWholeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWholeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the same bind path runs in both cases; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.show_whole_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWholeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label1;
      // If label1 is missing, label2 is not looked up, and the message names label1 only.
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a RelativeLayout.
      return new ShowWholeNameBinding((RelativeLayout) rootView, label1, label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
