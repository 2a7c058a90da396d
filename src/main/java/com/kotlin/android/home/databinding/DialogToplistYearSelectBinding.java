/*
 * Binds the dialog_toplist_year_select layout, which holds a cancel text view, a confirm text view
 * and a DatePicker, to typed fields. inflate always passes its result to bind. bind looks the
 * three ids up in order and returns a binding when all of them exist; otherwise it throws, naming
 * the first one that is missing.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

public final class DialogToplistYearSelectBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the inflated view to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtnTv;

  @NonNull
  public final TextView confirmBtnTv;

  @NonNull
  public final DatePicker datePicker;

  private DialogToplistYearSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtnTv, @NonNull TextView confirmBtnTv,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.cancelBtnTv = cancelBtnTv;
    this.confirmBtnTv = confirmBtnTv;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToplistYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToplistYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the root afterwards, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_toplist_year_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToplistYearSelectBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks to the error path below, with id still set to the id of
    // that lookup.
    missingId: {
      id = R.id.mDialogToplistYearSelectCancelBtnTv;
      TextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogToplistYearSelectConfirmBtnTv;
      TextView confirmBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnTv == null) {
        break missingId;
      }

      id = R.id.mDialogToplistYearSelectDatePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout fails the
      // cast here.
      return new DialogToplistYearSelectBinding((ConstraintLayout) rootView, cancelBtnTv,
          confirmBtnTv, datePicker);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
