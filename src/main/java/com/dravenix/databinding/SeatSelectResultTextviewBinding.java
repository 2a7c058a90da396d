/*
 * Binds the seat_select_result_textview layout to a typed field. inflate builds a LinearLayout
 * tree and bind fetches its one TextView by id, throwing a NullPointerException with the resource
 * name if it is missing.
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

@SuppressWarnings("unchecked")
public final class SeatSelectResultTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView resultText;

  @NonNull
  public static SeatSelectResultTextviewBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectResultTextviewBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The following addView does so only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.seat_select_result_textview, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectResultTextviewBinding bind( @NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the descendants of rootView, so the TextView must sit inside the root,
      // not be the root itself.
      id = R.id.item_seat_select_result_tv;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new SeatSelectResultTextviewBinding((LinearLayout) rootView, resultText);
    }
    // getResourceName gives the package:type/name form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SeatSelectResultTextviewBinding( @NonNull LinearLayout root,
       @NonNull TextView resultText) {
    this.root = root;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
