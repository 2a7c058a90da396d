/*
 * Binds the one text view of the item_common_all layout, under a ConstraintLayout root, to a typed
 * field; inflate builds the tree and bind either returns the binding or throws naming the missing
 * id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemCommonAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonAllText;

  private ItemCommonAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commonAllText) {
    this.rootView = rootView;
    this.commonAllText = commonAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_common_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAllBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports item_movie_details_common_all_tv in the message
    // below.
    missingId: {
      id = R.id.item_movie_details_common_all_tv;
      TextView commonAllText = ViewBindings.findChildViewById(rootView, id);
      if (commonAllText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException from this cast.
      return new ItemCommonAllBinding((ConstraintLayout) rootView, commonAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
