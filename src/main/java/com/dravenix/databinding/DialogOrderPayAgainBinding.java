/*
 * Wraps the dialog_order_pay_again layout so its two text buttons, an info container and an
 * embedded title bar can be reached as typed fields. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws at the first one absent; otherwise it builds an
 * instance whose final fields are never reassigned.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogOrderPayAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout layoutAgainInfo;

  /**
   * Holds a nested binding for the title bar subtree rather than a plain View, so that subtree's
   * children are reached through this object.
   */
  @NonNull
  public final TitleBarNormalBinding navigationbar;

  private DialogOrderPayAgainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnChange,
      @NonNull TextView btnOk, @NonNull LinearLayout layoutAgainInfo,
      @NonNull TitleBarNormalBinding navigationbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnOk = btnOk;
    this.layoutAgainInfo = layoutAgainInfo;
    this.navigationbar = navigationbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout
    // parameters from it, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_order_pay_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayAgainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when a lookup breaks out, id names exactly the view
    // that was absent. The first gap in the order btn_change, btn_ok, layout_again_info,
    // navigationbar is the one reported.
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_again_info;
      LinearLayout layoutAgainInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgainInfo == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogOrderPayAgainBinding((RelativeLayout) rootView, btnChange, btnOk,
          layoutAgainInfo, binding_navigationbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
