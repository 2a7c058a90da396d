/*
 * Wraps the dialog_unused_ticket layout as typed fields: a close text view and a RecyclerView.
 * inflate builds the view tree and passes it to bind, and bind is the only caller of the private
 * constructor. Every instance therefore holds non-null views, or bind throws instead of returning
 * one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogUnusedTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUnusedTicketBtnCloseTv;

  @NonNull
  public final RecyclerView dialogUnusedTicketRvList;

  private DialogUnusedTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogUnusedTicketBtnCloseTv,
      @NonNull RecyclerView dialogUnusedTicketRvList) {
    this.rootView = rootView;
    this.dialogUnusedTicketBtnCloseTv = dialogUnusedTicketBtnCloseTv;
    this.dialogUnusedTicketRvList = dialogUnusedTicketRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnusedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnusedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because the inflater would otherwise return the
    // parent, not the new root. The parent still supplies layout params, and the root is attached
    // by hand below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unused_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnusedTicketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that came back
    // null. For example, if the close text view is found but dialog_unused_ticket_rv_list is not,
    // the message names the list.
    missingId: {
      id = R.id.dialog_unused_ticket_btn_close_tv;
      TextView dialogUnusedTicketBtnCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnusedTicketBtnCloseTv == null) {
        break missingId;
      }

      id = R.id.dialog_unused_ticket_rv_list;
      RecyclerView dialogUnusedTicketRvList = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnusedTicketRvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogUnusedTicketBinding((LinearLayout) rootView, dialogUnusedTicketBtnCloseTv,
          dialogUnusedTicketRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
