/*
 * Holds typed references to the card image and the title of one list item view. inflate builds the
 * view from its layout, then bind looks up both children by id. If a child is not found, bind
 * throws a NullPointerException that names the first id it could not find. The instance keeps no
 * other state.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public final class ItemLackCardTypeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final TextView titleView;

  private ItemLackCardTypeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardImageView cardImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLackCardTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLackCardTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true, the parent gets the view through addView and must then be non-null.
    View root = inflater.inflate(R.layout.item_lack_card_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLackCardTypeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; that id
    // becomes a resource name in the error message. The root is cast to RelativeLayout.
    missingId: {
      id = R.id.cardImageView;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemLackCardTypeCardBinding((RelativeLayout) rootView, cardImageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
