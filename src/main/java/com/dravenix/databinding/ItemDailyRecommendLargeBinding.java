/*
 * Binds the single image view of the item_daily_recommend_large layout, under a ConstraintLayout
 * root, to a typed final field. The inflate overloads inflate the layout and pass the root to
 * bind, which returns the binding or throws naming the missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemDailyRecommendLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage;

  private ItemDailyRecommendLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendImage) {
    this.rootView = rootView;
    this.recommendImage = recommendImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRecommendLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRecommendLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_daily_recommend_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRecommendLargeBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so the exception message can only ever name item_daily_rec_iv.
    missingId: {
      id = R.id.item_daily_rec_iv;
      ImageView recommendImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage == null) {
        break missingId;
      }

      // The cast is unchecked: any other root type throws ClassCastException.
      return new ItemDailyRecommendLargeBinding((ConstraintLayout) rootView, recommendImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
