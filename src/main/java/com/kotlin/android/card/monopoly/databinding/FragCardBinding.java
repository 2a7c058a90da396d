/*
 * Gives typed access to the frag_card layout: a LinearLayout root holding a CheckCardView and
 * three TextViews. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all four are found. The first
 * missing id stops the lookup and is reported in a NullPointerException by its resource name.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView;

public final class FragCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckCardView checkCardView;

  @NonNull
  public final TextView composeView;

  @NonNull
  public final TextView discardView;

  @NonNull
  public final TextView saveCofferView;

  private FragCardBinding(@NonNull LinearLayout rootView, @NonNull CheckCardView checkCardView,
      @NonNull TextView composeView, @NonNull TextView discardView,
      @NonNull TextView saveCofferView) {
    this.rootView = rootView;
    this.checkCardView = checkCardView;
    this.composeView = composeView;
    this.discardView = discardView;
    this.saveCofferView = saveCofferView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params, so bind always
    // receives the layout's own root; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block while id still holds the missing view's id:
    // for example, if composeView is absent, id is R.id.composeView and the message names it.
    missingId: {
      id = R.id.checkCardView;
      CheckCardView checkCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkCardView == null) {
        break missingId;
      }

      id = R.id.composeView;
      TextView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.discardView;
      TextView discardView = ViewBindings.findChildViewById(rootView, id);
      if (discardView == null) {
        break missingId;
      }

      id = R.id.saveCofferView;
      TextView saveCofferView = ViewBindings.findChildViewById(rootView, id);
      if (saveCofferView == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast requires the given view to be a
      // LinearLayout.
      return new FragCardBinding((LinearLayout) rootView, checkCardView, composeView, discardView,
          saveCofferView);
    }
    // getResourceName returns the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
