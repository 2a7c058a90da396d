/*
 * Binds a layout with a LinearLayout root and one required TextView. inflate forwards the inflated
 * root to bind, which finds that view or throws a NullPointerException naming its id.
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

public final class GiveupPayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionContent;

  private GiveupPayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionContent) {
    this.rootView = rootView;
    this.collectionContent = collectionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveupPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveupPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root element's layout params be resolved without attaching;
    // attaching is left to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.giveup_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveupPayListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report collection_content.
    missingId: {
      id = R.id.collection_content;
      TextView collectionContent = ViewBindings.findChildViewById(rootView, id);
      if (collectionContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new GiveupPayListItemBinding((LinearLayout) rootView, collectionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
