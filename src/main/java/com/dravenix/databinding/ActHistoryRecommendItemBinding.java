/*
 * Binds the history recommendation item layout, a LinearLayout root holding a background image, a
 * date label and a card view, to typed references. The inflate methods inflate the layout resource
 * and pass the root to bind. bind checks the three children by ID in order, builds the binding
 * only if all are present, and otherwise throws a NullPointerException naming the first missing
 * ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActHistoryRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actHistoryRecommendItemBgIv;

  @NonNull
  public final TextView actHistoryRecommendItemDateTv;

  @NonNull
  public final CardView ivDlgDailyPosterCardView;

  private ActHistoryRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actHistoryRecommendItemBgIv,
      @NonNull TextView actHistoryRecommendItemDateTv,
      @NonNull CardView ivDlgDailyPosterCardView) {
    this.rootView = rootView;
    this.actHistoryRecommendItemBgIv = actHistoryRecommendItemBgIv;
    this.actHistoryRecommendItemDateTv = actHistoryRecommendItemDateTv;
    this.ivDlgDailyPosterCardView = ivDlgDailyPosterCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_history_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHistoryRecommendItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing child breaks out with id still holding its ID, skipping construction and falling
    // through to the error below.
    missingId: {
      id = R.id.act_history_recommend_item_bg_iv;
      ImageView actHistoryRecommendItemBgIv = ViewBindings.findChildViewById(rootView, id);
      if (actHistoryRecommendItemBgIv == null) {
        break missingId;
      }

      id = R.id.act_history_recommend_item_date_tv;
      TextView actHistoryRecommendItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (actHistoryRecommendItemDateTv == null) {
        break missingId;
      }

      id = R.id.iv_dlg_daily_poster_card_view;
      CardView ivDlgDailyPosterCardView = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDailyPosterCardView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even when all three children were found.
      return new ActHistoryRecommendItemBinding((LinearLayout) rootView, actHistoryRecommendItemBgIv,
          actHistoryRecommendItemDateTv, ivDlgDailyPosterCardView);
    }
    // Reports the first ID whose lookup returned null, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
