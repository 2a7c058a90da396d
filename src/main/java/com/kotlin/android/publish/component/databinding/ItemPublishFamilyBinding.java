/*
 * Binds item_publish_family, which has a card, an icon and a title view plus a delete ImageView.
 * Creation goes from inflate into bind. bind looks up four children by id in a fixed order and
 * throws on the first absent one, so a returned instance holds all four views.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ItemPublishFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ItemPublishFamilyBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
      @NonNull ImageView deleteView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.root = root;
    this.cardView = cardView;
    this.deleteView = deleteView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPublishFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for LayoutParams; the manual addView below keeps the
    // inflated root as bind's argument.
    View root = inflater.inflate(R.layout.item_publish_family, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishFamilyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field is deleteView but the layout id is R.id.delete, so the layout must use that id,
      // and an error here reports a name ending in delete, not deleteView.
      id = R.id.delete;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // Likewise, iconView is found under R.id.icon.
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemPublishFamilyBinding((ConstraintLayout) rootView, cardView, deleteView,
          iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
