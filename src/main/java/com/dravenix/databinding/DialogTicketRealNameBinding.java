/*
 * Binds the dialog_ticket_real_name layout, a FrameLayout with a close image and three text views,
 * to typed fields. inflate builds the tree and delegates to bind, which searches for each id in
 * turn. It returns a binding once all four are found, and otherwise reports the first absent id in
 * a NullPointerException. The fields are final and set once in the private constructor, so bind is
 * the only way to obtain an instance.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogTicketRealNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only ImageView in this binding; the other three children are TextViews, each type-checked
   * when bind assigns it.
   */
  @NonNull
  public final ImageView dialogTicketCloseIv;

  @NonNull
  public final TextView dialogTicketRealNameOkBtn;

  @NonNull
  public final TextView dialogTicketRealNamePrivacyTv;

  @NonNull
  public final TextView dialogTicketRealNameServiceTv;

  private DialogTicketRealNameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogTicketCloseIv, @NonNull TextView dialogTicketRealNameOkBtn,
      @NonNull TextView dialogTicketRealNamePrivacyTv,
      @NonNull TextView dialogTicketRealNameServiceTv) {
    this.rootView = rootView;
    this.dialogTicketCloseIv = dialogTicketCloseIv;
    this.dialogTicketRealNameOkBtn = dialogTicketRealNameOkBtn;
    this.dialogTicketRealNamePrivacyTv = dialogTicketRealNamePrivacyTv;
    this.dialogTicketRealNameServiceTv = dialogTicketRealNameServiceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, because attachment above is done by
    // addView rather than by the inflater.
    return bind(root);
  }

  @NonNull
  public static DialogTicketRealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_ticket_close_iv;
      ImageView dialogTicketCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_real_name_ok_btn;
      TextView dialogTicketRealNameOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketRealNameOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_real_name_privacy_tv;
      TextView dialogTicketRealNamePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketRealNamePrivacyTv == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_real_name_service_tv;
      TextView dialogTicketRealNameServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketRealNameServiceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; getRoot returns that same object
      // typed as FrameLayout.
      return new DialogTicketRealNameBinding((FrameLayout) rootView, dialogTicketCloseIv,
          dialogTicketRealNameOkBtn, dialogTicketRealNamePrivacyTv, dialogTicketRealNameServiceTv);
    }
    // A root with none of the four children reports dialog_ticket_close_iv, since that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
