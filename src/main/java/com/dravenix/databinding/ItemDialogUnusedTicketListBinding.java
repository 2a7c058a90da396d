/*
 * Binds the seven child views of the item_dialog_unused_ticket_list layout, whose root is a
 * LinearLayout, to typed final fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each id in a fixed order and returns the filled binding only if all
 * are found; otherwise it throws a NullPointerException naming the first missing id. Instances
 * come only from bind, since the constructor is private.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemDialogUnusedTicketListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView bottomLineImage;

  @NonNull
  public final TextView cinemaNameText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView movieNameText;

  @NonNull
  public final TextView showDateText;

  @NonNull
  public final TextView ticketCountText;

  /**
   * Takes views that bind has already checked for null; it stores them and does nothing else.
   */
  private ItemDialogUnusedTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView bottomLineImage,
      @NonNull TextView cinemaNameText, @NonNull ImageView coverImage,
      @NonNull TextView movieNameText, @NonNull TextView showDateText,
      @NonNull TextView ticketCountText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.bottomLineImage = bottomLineImage;
    this.cinemaNameText = cinemaNameText;
    this.coverImage = coverImage;
    this.movieNameText = movieNameText;
    this.showDateText = showDateText;
    this.ticketCountText = ticketCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUnusedTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUnusedTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater read the root's layout params. Attaching is done
    // separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_unused_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUnusedTicketListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failing lookup survives the break and
    // reaches the error message.
    int id;
    // The seven lookups run in order. If both the arrow and cover images were missing, the arrow
    // id, checked first, is the one reported.
    missingId: {
      id = R.id.item_dialog_unused_ticket_list_arrow_iv;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_bottom_line_iv;
      ImageView bottomLineImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineImage == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_cinema_name_tv;
      TextView cinemaNameText = ViewBindings.findChildViewById(rootView, id);
      if (cinemaNameText == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_movie_name_tv;
      TextView movieNameText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameText == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_show_date_tv;
      TextView showDateText = ViewBindings.findChildViewById(rootView, id);
      if (showDateText == null) {
        break missingId;
      }

      id = R.id.item_dialog_unused_ticket_list_ticket_count_tv;
      TextView ticketCountText = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountText == null) {
        break missingId;
      }

      // Cast without a check: a root other than LinearLayout throws ClassCastException.
      return new ItemDialogUnusedTicketListBinding((LinearLayout) rootView, arrowImage,
          bottomLineImage, cinemaNameText, coverImage, movieNameText, showDateText,
          ticketCountText);
    }
    // getResourceName turns the int id into package:type/entry text, which is appended to the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
