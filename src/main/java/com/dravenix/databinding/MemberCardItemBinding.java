/*
 * Wraps an inflated member_card_item layout with a LinearLayout root and exposes eight
 * descendants: two LinearLayouts, two ImageViews and four TextViews. The inflate overloads build
 * the view tree and hand it to bind. bind resolves each id in a fixed order and throws for the
 * first one missing; otherwise it passes the views to the private constructor. A holder is only
 * obtained through bind, and its public final fields are non-null references into that one view
 * tree.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class MemberCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Found under R.id.cardType; several field names differ from their ids, for example cinemaIcon
   * comes from R.id.cinemaView and detailsText from R.id.details.
   */
  @NonNull
  public final ImageView cardTypeIcon;

  @NonNull
  public final ImageView cinemaIcon;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topView;

  private MemberCardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull ImageView cardTypeIcon, @NonNull ImageView cinemaIcon,
      @NonNull TextView detailsText, @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull TextView titleText, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cardTypeIcon = cardTypeIcon;
    this.cinemaIcon = cinemaIcon;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.numText = numText;
    this.titleText = titleText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried from bottomView through topView; a layout missing both R.id.num and
      // R.id.title reports num, because num is checked first.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cardType;
      ImageView cardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeIcon == null) {
        break missingId;
      }

      id = R.id.cinemaView;
      ImageView cinemaIcon = ViewBindings.findChildViewById(rootView, id);
      if (cinemaIcon == null) {
        break missingId;
      }

      id = R.id.details;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order: four TextViews and two
      // LinearLayouts share types, so a swap would compile but bind the wrong view. The cast
      // throws ClassCastException for a root that is not a LinearLayout.
      return new MemberCardItemBinding((LinearLayout) rootView, bottomView, cardTypeIcon,
          cinemaIcon, detailsText, nameText, numText, titleText, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
