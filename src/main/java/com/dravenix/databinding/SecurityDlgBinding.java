/*
 * Gives typed access to the views of the security_dlg layout, including a nested title bar held as
 * its own TitleBarNormalBinding. The inflate overloads create the tree and pass it to bind, which
 * checks six IDs one at a time and throws a NullPointerException naming the first one absent. The
 * title bar view goes to TitleBarNormalBinding.bind as soon as it is found, before the remaining
 * lookups run.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class SecurityDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView sendBtn;

  /**
   * Holds the object TitleBarNormalBinding.bind returned for the navigationbar view, not the view
   * itself.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvTel;

  /**
   * Parameter order differs from the field declaration order, so when adding a view, match the
   * call in bind to this list, not to the field list.
   */
  private SecurityDlgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TitleBarNormalBinding titleBar, @NonNull TextView tvTel, @NonNull EditText editText,
      @NonNull TextView info, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.titleBar = titleBar;
    this.tvTel = tvTel;
    this.editText = editText;
    this.info = info;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent, when given, only supplies layout
    // params, and addView below attaches when asked. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.security_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityDlgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the checks for the remaining IDs, so any exception thrown inside it surfaces
      // ahead of a missing tel, edit, info or send view.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.security_dlg_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.security_edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.security_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new SecurityDlgBinding((LinearLayout) rootView, btnOk, binding_titleBar, tvTel,
          editText, info, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
