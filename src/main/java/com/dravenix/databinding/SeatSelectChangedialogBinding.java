/*
 * Binds the seat_select_changedialog layout, a LinearLayout with a close ImageButton and a
 * ListView. The inflate overloads create the tree and pass it to bind, which resolves both
 * children by id. It returns a binding only when both exist; otherwise it throws, naming the id
 * that failed.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * 选座切换Dialog
 *
 */
@SuppressWarnings("unchecked")
public final class SeatSelectChangedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ListView dialogListView;

  @NonNull
  public static SeatSelectChangedialogBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectChangedialogBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.seat_select_changedialog, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectChangedialogBinding bind( @NonNull View rootView) {
    int id;
    missingId: {
      // The close button is checked first, so when both views are missing the error names close
      // rather than dialog_listview.
      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_listview;
      ListView dialogListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogListView == null) {
        break missingId;
      }

      // Both children are found before the root cast, so a wrong root type surfaces as
      // ClassCastException only after the lookups pass.
      return new SeatSelectChangedialogBinding((LinearLayout) rootView, closeButton, dialogListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SeatSelectChangedialogBinding( @NonNull LinearLayout root,
       @NonNull ImageButton closeButton,  @NonNull ListView dialogListView) {
    this.root = root;
    this.closeButton = closeButton;
    this.dialogListView = dialogListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
