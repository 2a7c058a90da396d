/*
 * Binds the v2_moviestars_group layout, a root LinearLayout with one required TextView, through
 * inflate and bind. bind returns the holder, or throws a NullPointerException naming the missing
 * view's resource.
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

public final class V2MoviestarsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the view with ID groupto, not group, so renaming either the ID or this field needs
   * the other kept in step.
   */
  @NonNull
  public final TextView group;

  private V2MoviestarsGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MoviestarsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MoviestarsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent's layout parameters are applied to the root, even though
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.v2_moviestars_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MoviestarsGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID.
    int id;
    missingId: {
      id = R.id.groupto;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Only one lookup comes before this line, so reaching it proves groupto exists under the
      // root.
      return new V2MoviestarsGroupBinding((LinearLayout) rootView, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
