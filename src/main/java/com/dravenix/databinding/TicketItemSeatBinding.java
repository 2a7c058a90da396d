/*
 * Binds the ticket_item_seat layout, whose RelativeLayout root contains one TextView. bind looks
 * up that view by ID and returns an instance holding it, or throws a NullPointerException naming
 * ticket_seat_item_tv if it is absent.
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

public final class TicketItemSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView seatText;

  private TicketItemSeatBinding(@NonNull RelativeLayout rootView, @NonNull TextView seatText) {
    this.rootView = rootView;
    this.seatText = seatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still applies the parent's layout params; addView then attaches when
    // asked and would throw with a null parent.
    View root = inflater.inflate(R.layout.ticket_item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_seat_item_tv;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new TicketItemSeatBinding((RelativeLayout) rootView, seatText);
    }
    // getResourceName turns the int ID into a readable name for the message; an ID unknown to
    // these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
