/*
 * Binds the five child views of the item_category_recommend_list layout, whose root is a
 * RelativeLayout, to typed final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks each id up in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first id it could not find, so a caller never receives
 * a partly filled binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ItemCategoryRecommendListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete type without a cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coverBgLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView timeLengthText;

  private ItemCategoryRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coverBgLayout, @NonNull ImageView coverImage,
      @NonNull TextView nameText, @NonNull TextView playCountText,
      @NonNull TextView timeLengthText) {
    this.rootView = rootView;
    this.coverBgLayout = coverBgLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.playCountText = playCountText;
    this.timeLengthText = timeLengthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens on the next line
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return, and id still holds the failed id. If
    // coverImage and nameText are both absent, the message names only the cover id, which is
    // checked first.
    missingId: {
      id = R.id.item_category_recommend_list_cover_bg_rl;
      RelativeLayout coverBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverBgLayout == null) {
        break missingId;
      }

      id = R.id.item_category_recommend_list_cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_category_recommend_list_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_category_recommend_list_play_count_tv;
      TextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = R.id.item_category_recommend_list_time_length_tv;
      TextView timeLengthText = ViewBindings.findChildViewById(rootView, id);
      if (timeLengthText == null) {
        break missingId;
      }

      // The unchecked cast means a root other than a RelativeLayout throws ClassCastException
      // rather than the missing-view exception.
      return new ItemCategoryRecommendListBinding((RelativeLayout) rootView, coverBgLayout,
          coverImage, nameText, playCountText, timeLengthText);
    }
    // Turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
