/*
 * Binds the vip_reward layout, a LinearLayout root with two text views, an image and a
 * RelativeLayout group. Both inflate overloads end in bind, which requires all four children and
 * throws with the name of the first one it cannot find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class VipRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipNotice;

  @NonNull
  public final RelativeLayout vipRewardContent;

  /**
   * Called only from bind, with four children that have already been checked for null.
   */
  private VipRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView vipContent,
      @NonNull ImageView vipImage, @NonNull TextView vipNotice,
      @NonNull RelativeLayout vipRewardContent) {
    this.rootView = rootView;
    this.vipContent = vipContent;
    this.vipImage = vipImage;
    this.vipNotice = vipNotice;
    this.vipRewardContent = vipRewardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root rather than parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.vip_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order vip_content, vip_image, vip_notice, vip_reward_content, and id
    // holds the one being tried when a break leaves the block.
    missingId: {
      id = R.id.vip_content;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_notice;
      TextView vipNotice = ViewBindings.findChildViewById(rootView, id);
      if (vipNotice == null) {
        break missingId;
      }

      id = R.id.vip_reward_content;
      RelativeLayout vipRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of a binding being returned.
      return new VipRewardBinding((LinearLayout) rootView, vipContent, vipImage, vipNotice,
          vipRewardContent);
    }
    // For example, if vip_image is missing, the message ends with the vip_image resource name, and
    // vip_notice and vip_reward_content are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
