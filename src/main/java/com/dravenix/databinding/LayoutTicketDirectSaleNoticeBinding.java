/*
 * Binds the notice layout, whose root must be a LinearLayout, to its single introduction text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind looks up the one
 * child id and builds the binding, or throws a NullPointerException naming the id when it is
 * absent.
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

public final class LayoutTicketDirectSaleNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public static LayoutTicketDirectSaleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDirectSaleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ticket_direct_sale_notice, parent, false);
    // Attaching needs a non-null parent; with null this throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketDirectSaleNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introductionTv) {
    this.rootView = rootView;
    this.introductionTv = introductionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDirectSaleNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId:
    {
      id = R.id.layout_ticket_direct_sale_notice_introduction_tv;
      TextView introductionTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTicketDirectSaleNoticeBinding((LinearLayout) rootView, introductionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
