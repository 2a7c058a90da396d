/*
 * Binds the player_share_layout view tree to typed fields: a RelativeLayout holding a share list
 * and four LinearLayout share entries. The inflate overloads create the tree and pass it to bind.
 * bind looks up all five children in a fixed order and builds the binding only when every one is
 * found. The root is stored twice, as root and as containerLayout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

@SuppressWarnings("unchecked")
public final class PlayerShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout shareList;

  /**
   * // 分享给朋友
   *
   */
  @NonNull
  public final LinearLayout friendShare;

  /**
   * // 分享到QQ
   *
   */
  @NonNull
  public final LinearLayout qqShare;

  /**
   * // 分享到新浪微博
   *
   */
  @NonNull
  public final LinearLayout sinaShare;

  /**
   * // 微信分享
   *
   */
  @NonNull
  public final LinearLayout weixinShare;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public static PlayerShareLayoutBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerShareLayoutBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.player_share_layout, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShareLayoutBinding bind( @NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out of the labeled block with id set to
    // that view. So if both the qq and sina entries are missing, only the qq id is reported.
    missingId: {
      id = R.id.ll_share_list;
      LinearLayout shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.player_sdk_share_friend;
      LinearLayout friendShare = ViewBindings.findChildViewById(rootView, id);
      if (friendShare == null) {
        break missingId;
      }

      id = R.id.player_sdk_share_qq;
      LinearLayout qqShare = ViewBindings.findChildViewById(rootView, id);
      if (qqShare == null) {
        break missingId;
      }

      id = R.id.player_sdk_share_sina;
      LinearLayout sinaShare = ViewBindings.findChildViewById(rootView, id);
      if (sinaShare == null) {
        break missingId;
      }

      id = R.id.player_sdk_share_weixin;
      LinearLayout weixinShare = ViewBindings.findChildViewById(rootView, id);
      if (weixinShare == null) {
        break missingId;
      }

      // containerLayout is rootView itself, not a child, so it and getRoot() return the same
      // object. Changes made through one show through the other.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new PlayerShareLayoutBinding((RelativeLayout) rootView, shareList, friendShare,
          qqShare, sinaShare, weixinShare, containerLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PlayerShareLayoutBinding( @NonNull RelativeLayout root,  @NonNull LinearLayout shareList,
       @NonNull LinearLayout friendShare,  @NonNull LinearLayout qqShare,
       @NonNull LinearLayout sinaShare,  @NonNull LinearLayout weixinShare,
       @NonNull RelativeLayout containerLayout) {
    this.root = root;
    this.shareList = shareList;
    this.friendShare = friendShare;
    this.qqShare = qqShare;
    this.sinaShare = sinaShare;
    this.weixinShare = weixinShare;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
