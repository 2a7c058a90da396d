/*
 * Binds the pop_etittext layout to typed fields: a LinearLayout root with a send Button and an
 * EditText. inflate builds the tree and bind resolves the two children by id, throwing
 * NullPointerException with the resource name when either is absent.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

@SuppressWarnings("unchecked")
public final class PopEtittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public static PopEtittextBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEtittextBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control. parent is then
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_etittext, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEtittextBinding bind( @NonNull View rootView) {
    int id;
    // The send button is looked up first, so when both views are missing the error names btnSend.
    missingId: {
      id = R.id.btnSend;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.etittext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new PopEtittextBinding((LinearLayout) rootView, sendButton, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PopEtittextBinding( @NonNull LinearLayout root,  @NonNull Button sendButton,
       @NonNull EditText editText) {
    this.root = root;
    this.sendButton = sendButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
