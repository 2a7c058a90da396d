/*
 * Binds the act_family_edit_info layout, exposing its root ConstraintLayout and the single
 * EditText inside it. Both inflate overloads build the view detached, attach it only on request
 * and pass it to bind. bind looks the EditText up by id and throws a NullPointerException naming
 * the missing resource if the layout lacks it.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

public final class ActFamilyEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editInfoEt;

  @NonNull
  public static ActFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_family_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFamilyEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall to the shared error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.mActFamilyEditInfoEt;
      EditText editInfoEt = ViewBindings.findChildViewById(rootView, id);
      if (editInfoEt == null) {
        break missingId;
      }

      return new ActFamilyEditInfoBinding((ConstraintLayout) rootView, editInfoEt);
    }
    // getResourceName turns the numeric id into its full resource name, which keeps the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActFamilyEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInfoEt) {
    this.rootLayout = rootView;
    this.editInfoEt = editInfoEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
