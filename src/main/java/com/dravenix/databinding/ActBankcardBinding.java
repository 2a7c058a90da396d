/*
 * Binds the act_bankcard layout: a LinearLayout root holding two ListView children, creditcardList
 * and debitcardList, plus a switch-style title bar. Both inflate variants build
 * R.layout.act_bankcard and call bind. bind looks up the three ids in order and either constructs
 * the binding or throws an exception that names the first id it could not find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView creditcardList;

  @NonNull
  public final ListView debitcardList;

  /**
   * Holds a TitleBarSwitchviewBinding built from the view with id navigationbar, not that view
   * itself.
   */
  @NonNull
  public final TitleBarSwitchviewBinding navigationBar;

  private ActBankcardBinding(@NonNull LinearLayout rootView, @NonNull ListView creditcardList,
      @NonNull ListView debitcardList, @NonNull TitleBarSwitchviewBinding navigationBar) {
    this.rootView = rootView;
    this.creditcardList = creditcardList;
    this.debitcardList = debitcardList;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankcardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.creditcard_list;
      ListView creditcardList = ViewBindings.findChildViewById(rootView, id);
      if (creditcardList == null) {
        break missingId;
      }

      id = R.id.debitcard_list;
      ListView debitcardList = ViewBindings.findChildViewById(rootView, id);
      if (debitcardList == null) {
        break missingId;
      }

      // The title bar is checked last. For a layout missing both debitcard_list and navigationbar,
      // the exception names debitcard_list.
      id = R.id.navigationbar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The included bar's root is passed to TitleBarSwitchviewBinding.bind, and only the
      // resulting binding is kept.
      TitleBarSwitchviewBinding binding_navigationBar = TitleBarSwitchviewBinding.bind(navigationBar);

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActBankcardBinding((LinearLayout) rootView, creditcardList, debitcardList,
          binding_navigationBar);
    }
    // getResourceName turns the saved numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
