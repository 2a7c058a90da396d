/*
 * Binds the view_auc_filtert layout to typed references for its RelativeLayout root and three
 * ImageView children. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up each child in turn, then either builds the holder or throws naming the
 * first id it could not find.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ViewAucFiltertBinding implements ViewBinding {
    
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView cardView;
  
  @NonNull
  public final ImageView suitView;
  
  @NonNull
  public final ImageView toolsView;
  
  /**
   * Private, so in this class instances come only from bind, which has already null-checked each
   * reference.
   */
  private ViewAucFiltertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardView,
      @NonNull ImageView suitView, @NonNull ImageView toolsView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.suitView = suitView;
    this.toolsView = toolsView;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewAucFiltertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewAucFiltertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters; attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_auc_filtert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ViewAucFiltertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if ivCard
    // and ivSuit resolve but ivTools does not, the message names the ivTools resource.
    missingId: {
      id = R.id.ivCard;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivSuit;
      ImageView suitView = ViewBindings.findChildViewById(rootView, id);
      if (suitView == null) {
        break missingId;
      }

      id = R.id.ivTools;
      ImageView toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      return new ViewAucFiltertBinding((RelativeLayout) rootView, cardView, suitView, toolsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
