/*
 * Gives typed, non-null access to a seat-container layout: a LinearLayout root holding three row
 * LinearLayouts. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves the three
 * rows in a fixed order and builds an instance only when all of them are found. If any row is
 * missing it throws before an object exists, so each public field of a built instance points at a
 * real view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutTicketDirectSeatContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTicketDirectSeatContainerRowFirstLl;

  @NonNull
  public final LinearLayout layoutTicketDirectSeatContainerRowSecondLl;

  @NonNull
  public final LinearLayout layoutTicketDirectSeatContainerRowThirdLl;

  /**
   * The constructor is private, so the views can only arrive after bind has checked each one.
   */
  private LayoutTicketDirectSeatContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTicketDirectSeatContainerRowFirstLl,
      @NonNull LinearLayout layoutTicketDirectSeatContainerRowSecondLl,
      @NonNull LinearLayout layoutTicketDirectSeatContainerRowThirdLl) {
    this.rootView = rootView;
    this.layoutTicketDirectSeatContainerRowFirstLl = layoutTicketDirectSeatContainerRowFirstLl;
    this.layoutTicketDirectSeatContainerRowSecondLl = layoutTicketDirectSeatContainerRowSecondLl;
    this.layoutTicketDirectSeatContainerRowThirdLl = layoutTicketDirectSeatContainerRowThirdLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSeatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSeatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached until the step below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_ticket_direct_seat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDirectSeatContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.layout_ticket_direct_seat_container_row_first_ll;
      LinearLayout layoutTicketDirectSeatContainerRowFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDirectSeatContainerRowFirstLl == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_seat_container_row_second_ll;
      LinearLayout layoutTicketDirectSeatContainerRowSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDirectSeatContainerRowSecondLl == null) {
        break missingId;
      }

      id = R.id.layout_ticket_direct_seat_container_row_third_ll;
      LinearLayout layoutTicketDirectSeatContainerRowThirdLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDirectSeatContainerRowThirdLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // rows were found.
      return new LayoutTicketDirectSeatContainerBinding((LinearLayout) rootView,
          layoutTicketDirectSeatContainerRowFirstLl, layoutTicketDirectSeatContainerRowSecondLl,
          layoutTicketDirectSeatContainerRowThirdLl);
    }
    // Example: if the first and second rows are found but the third is not, id holds
    // R.id.layout_ticket_direct_seat_container_row_third_ll here. Its full resource name is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
