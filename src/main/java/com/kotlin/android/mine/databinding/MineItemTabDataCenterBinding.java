/*
 * Holds direct references to the views of the data-center tab item layout, with no data binding.
 * inflate always inflates with attachToParent false and adds the view itself when asked. bind then
 * looks up each required child by id and either builds the holder or throws with the name of the
 * first missing id.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * This is a final view holder; all fields are set once in the private constructor.
 */
public final class MineItemTabDataCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabBgLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final View lineView;

  private MineItemTabDataCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabBgLayout, @NonNull TextView amountText, @NonNull TextView numText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.tabBgLayout = tabBgLayout;
    this.amountText = amountText;
    this.numText = numText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTabDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTabDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the layout params come from it; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.mine_item_tab_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTabDataCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // missing; lookups stop at the first one.
    missingId: {
      id = R.id.tabBg;
      RelativeLayout tabBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBgLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new MineItemTabDataCenterBinding((RelativeLayout) rootView, tabBgLayout, amountText,
          numText, lineView);
    }
    // The numeric id is resolved to its resource name for the message, then a NullPointerException
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
