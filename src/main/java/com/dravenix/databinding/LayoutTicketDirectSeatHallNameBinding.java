/*
 * Gives typed access to a hall-name layout: a RelativeLayout root holding one TextView. The
 * inflate overloads load the layout and hand the root to bind, which looks up that single child.
 * bind throws if the child is absent, so a built instance always holds both the root and the text
 * view.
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

public final class LayoutTicketDirectSeatHallNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutTicketDirectSeatHallNameTv;

  private LayoutTicketDirectSeatHallNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutTicketDirectSeatHallNameTv) {
    this.rootView = rootView;
    this.layoutTicketDirectSeatHallNameTv = layoutTicketDirectSeatHallNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSeatHallNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSeatHallNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_direct_seat_hall_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDirectSeatHallNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the throw can only be reached when the hall-name text view is missing,
    // so id always names that view on the error path.
    missingId: {
      id = R.id.layout_ticket_direct_seat_hall_name_tv;
      TextView layoutTicketDirectSeatHallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDirectSeatHallNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if the text view was
      // found.
      return new LayoutTicketDirectSeatHallNameBinding((RelativeLayout) rootView,
          layoutTicketDirectSeatHallNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
