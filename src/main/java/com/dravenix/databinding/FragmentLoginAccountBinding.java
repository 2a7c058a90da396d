/*
 * Binds the login-account layout's views to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * can also be called directly on a view that is already inflated. It looks up ten child views in a
 * fixed order and builds the instance through the private constructor. The first lookup that finds
 * nothing stops the sequence and is reported by resource name in a NullPointerException, so a
 * returned binding holds a non-null reference in every field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class FragmentLoginAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountCancelIv;

  @NonNull
  public final ConstraintLayout accountCl;

  @NonNull
  public final AutoCompleteTextView accountTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView passwordCancelIv;

  @NonNull
  public final ConstraintLayout passwordCl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordShowIv;

  @NonNull
  public final View passwordShowLineView;

  @NonNull
  public final TextView titleTv;

  private FragmentLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountCancelIv, @NonNull ConstraintLayout accountCl,
      @NonNull AutoCompleteTextView accountTv, @NonNull TextView loginTv,
      @NonNull ImageView passwordCancelIv, @NonNull ConstraintLayout passwordCl,
      @NonNull EditText passwordEt, @NonNull ImageView passwordShowIv,
      @NonNull View passwordShowLineView, @NonNull TextView titleTv) {
    // The constructor only stores references; every null check has already happened in bind, which
    // is the only caller.
    this.rootView = rootView;
    this.accountCancelIv = accountCancelIv;
    this.accountCl = accountCl;
    this.accountTv = accountTv;
    this.loginTv = loginTv;
    this.passwordCancelIv = passwordCancelIv;
    this.passwordCl = passwordCl;
    this.passwordEt = passwordEt;
    this.passwordShowIv = passwordShowIv;
    this.passwordShowLineView = passwordShowLineView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root itself, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes against
    // a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below so that bind receives the inflated layout root rather than the parent.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled block
    // to the throw below. For example, if account_cancel_iv is found but account_cl is not, id
    // still holds the account_cl id, the message names that view, and the remaining eight views
    // are never searched.
    missingId: {
      id = R.id.fragment_login_account_account_cancel_iv;
      ImageView accountCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelIv == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_account_cl;
      ConstraintLayout accountCl = ViewBindings.findChildViewById(rootView, id);
      if (accountCl == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_account_tv;
      AutoCompleteTextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_password_cancel_iv;
      ImageView passwordCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCancelIv == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_password_cl;
      ConstraintLayout passwordCl = ViewBindings.findChildViewById(rootView, id);
      if (passwordCl == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_password_show_iv;
      ImageView passwordShowIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordShowIv == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_password_show_line_view;
      View passwordShowLineView = ViewBindings.findChildViewById(rootView, id);
      if (passwordShowLineView == null) {
        break missingId;
      }

      id = R.id.fragment_login_account_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all ten lookups have succeeded.
      return new FragmentLoginAccountBinding((ConstraintLayout) rootView, accountCancelIv, accountCl,
          accountTv, loginTv, passwordCancelIv, passwordCl, passwordEt, passwordShowIv,
          passwordShowLineView, titleTv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
