/*
 * Gives typed access to one row of the login auto-complete list, a LinearLayout whose only
 * required child is the email TextView. inflate creates the row, optionally adds it to the parent,
 * and passes it to bind, which finds the TextView by id or throws naming it.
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

public final class ActLoginAutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailView;

  private ActLoginAutoCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailView) {
    this.rootView = rootView;
    this.emailView = emailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated without parent-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login_auto_complete_item, parent, false);
    if (attachToParent) {
      // Attachment comes before bind, so a row added to the parent stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginAutoCompleteItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.login_auto_complete_Email;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      return new ActLoginAutoCompleteItemBinding((LinearLayout) rootView, emailView);
    }
    // Only one lookup exists, so when this line runs id always holds login_auto_complete_Email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
