/*
 * Binds the dialog_order_pay_ticket_outing layout, a LinearLayout root holding a title text and an
 * embedded title bar, to typed fields. inflate builds the view tree and hands it to bind, which
 * either finds both children or throws naming the first absent one.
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

public final class DialogOrderPayTicketOutingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final TitleBarNormalBinding navigationbar;

  private DialogOrderPayTicketOutingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlgTitle, @NonNull TitleBarNormalBinding navigationbar) {
    this.rootView = rootView;
    this.dlgTitle = dlgTitle;
    this.navigationbar = navigationbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayTicketOutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayTicketOutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind relies on when it casts that root to LinearLayout below.
    View root = inflater.inflate(R.layout.dialog_order_pay_ticket_outing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayTicketOutingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // The navigationbar view found here is handed to TitleBarNormalBinding.bind, and anything
      // that call throws passes straight out of this method.
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      return new DialogOrderPayTicketOutingBinding((LinearLayout) rootView, dlgTitle,
          binding_navigationbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
