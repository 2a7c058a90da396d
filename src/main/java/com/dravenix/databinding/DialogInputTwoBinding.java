/*
 * Binds a two-field input dialog with account and password edits, a checkbox row, a filler view
 * and OK/Cancel buttons. Either inflate overload inflates R.layout.dialog_input_two and hands its
 * LinearLayout root to bind. bind looks up all seven children once and throws on the first absent
 * id. Reading the entered text or checkbox state is left to the caller, through these fields.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogInputTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses btn_cancel and btn_ok, the same ids as the captcha dialog. This does not clash, because
   * each lookup searches only under the root being bound.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Looked up by cb_choose, and accountEdit and passwordEdit by edit_account and edit_pwd.
   */
  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound to layout_checkbox, so the layout must keep that child a LinearLayout.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  /**
   * Typed as a plain View, so any widget with id layout_fill satisfies the lookup.
   */
  @NonNull
  public final View fillView;

  private DialogInputTwoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull CheckBox chooseCheckBox, @NonNull EditText accountEdit,
      @NonNull EditText passwordEdit, @NonNull LinearLayout checkboxLayout, @NonNull View fillView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.chooseCheckBox = chooseCheckBox;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.checkboxLayout = checkboxLayout;
    this.fillView = fillView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Seven lookups run in declaration order. For example, a layout without edit_pwd passes the
    // first four checks and reports edit_pwd, even if layout_fill is missing too.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cb_choose;
      CheckBox chooseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (chooseCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.layout_fill;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogInputTwoBinding((LinearLayout) rootView, cancelButton, okButton,
          chooseCheckBox, accountEdit, passwordEdit, checkboxLayout, fillView);
    }
    // The full resource name, in package:type/entry form, is resolved from the root's resources to
    // build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
