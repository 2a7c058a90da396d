/*
 * Binds the real-name ticket item layout: a ConstraintLayout root holding a bottom line view and
 * three text views. Inflation and direct binding both go through bind. bind checks the four
 * children by id in order and throws a NullPointerException naming the first that is absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemTicketRealNameBinding implements ViewBinding {
  /**
   * Root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView idNumTv;

  @NonNull
  public final TextView idTypeTv;

  @NonNull
  public final TextView nameTv;

  private ItemTicketRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView idNumTv, @NonNull TextView idTypeTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.idNumTv = idNumTv;
    this.idTypeTv = idTypeTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout parameters, and the root is added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRealNameBinding bind(@NonNull View rootView) {
    // Shared between the lookups and the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.item_ticket_real_name_bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.item_ticket_real_name_id_num_tv;
      TextView idNumTv = ViewBindings.findChildViewById(rootView, id);
      if (idNumTv == null) {
        break missingId;
      }

      id = R.id.item_ticket_real_name_id_type_tv;
      TextView idTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTypeTv == null) {
        break missingId;
      }

      id = R.id.item_ticket_real_name_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Built only once all four lookups have returned views; the root is cast to
      // ConstraintLayout.
      return new ItemTicketRealNameBinding((ConstraintLayout) rootView, bottomLineView, idNumTv,
          idTypeTv, nameTv);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
