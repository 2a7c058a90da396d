/*
 * Gives typed access to nine required children of the view_auction_filter layout: three
 * LinearLayouts, three ImageViews and three TextViews, grouped by name into current price, fix
 * price and time. The root is a ConstraintLayout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the nine ids in a fixed order, then either constructs the
 * holder or throws naming the first id not found. All fields are final and set once in the private
 * constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ViewAuctionFilterBinding implements ViewBinding {
    
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView currentOrderIcon;
  
  @NonNull
  public final ImageView fixOrderIcon;
  
  @NonNull
  public final ImageView timeOrderIcon;
  
  @NonNull
  public final LinearLayout currentPriceLayout;
  
  @NonNull
  public final LinearLayout fixPriceLayout;
  
  @NonNull
  public final LinearLayout timeLayout;
  
  @NonNull
  public final TextView currentOrderText;
  
  @NonNull
  public final TextView fixPriceText;
  
  @NonNull
  public final TextView timeText;
  
  /**
   * Only stores references; bind has already checked every one for null before calling it.
   */
  private ViewAuctionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentOrderIcon, @NonNull ImageView fixOrderIcon,
      @NonNull ImageView timeOrderIcon, @NonNull LinearLayout currentPriceLayout,
      @NonNull LinearLayout fixPriceLayout, @NonNull LinearLayout timeLayout,
      @NonNull TextView currentOrderText, @NonNull TextView fixPriceText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.currentOrderIcon = currentOrderIcon;
    this.fixOrderIcon = fixOrderIcon;
    this.timeOrderIcon = timeOrderIcon;
    this.currentPriceLayout = currentPriceLayout;
    this.fixPriceLayout = fixPriceLayout;
    this.timeLayout = timeLayout;
    this.currentOrderText = currentOrderText;
    this.fixPriceText = fixPriceText;
    this.timeText = timeText;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewAuctionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewAuctionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from parent. Attaching
    // happens only through addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_auction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ViewAuctionFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup and breaks out on null, so the code after the
    // block sees the failing id. If the three icons and llCurrentPrice resolve but llFixPrice is
    // absent, the later ids are never searched and the message names llFixPrice.
    missingId: {
      id = R.id.ivCurrentOrder;
      ImageView currentOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderIcon == null) {
        break missingId;
      }

      id = R.id.ivFixOrder;
      ImageView fixOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixOrderIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeOrder;
      ImageView timeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOrderIcon == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout currentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = R.id.llFixPrice;
      LinearLayout fixPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceLayout == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentOrder;
      TextView currentOrderText = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderText == null) {
        break missingId;
      }

      id = R.id.tvFixPrice;
      TextView fixPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ViewAuctionFilterBinding((ConstraintLayout) rootView, currentOrderIcon,
          fixOrderIcon, timeOrderIcon, currentPriceLayout, fixPriceLayout, timeLayout,
          currentOrderText, fixPriceText, timeText);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
