/*
 * Typed holder for the video list item layout. It keeps a reference to each view that code needs,
 * plus the CommunityCenterVideoBinder that the layout reads. bind wraps a view already inflated
 * from item_community_center_video, and inflate creates one; each shorter overload forwards with
 * the default binding component. The binder is assigned through the abstract setBinder so the
 * subclass can flag the change for rebinding, while getBinder just returns the stored field.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterVideoBinder;

public abstract class ItemCommunityCenterVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ConstraintLayout postBottomContainer;

  @NonNull
  public final Space bottomSpace;

  /**
   * Holds the value last passed to setBinder, or null. Assign it only through that method so the
   * change is flagged for the next rebind.
   */
  @Bindable
  protected CommunityCenterVideoBinder mBinder;

  /**
   * Stores the views that were found in the inflated hierarchy; _localFieldCount goes unchanged to
   * the base class.
   */
  protected ItemCommunityCenterVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView videoCover, ImageView playIcon, TextView post,
      TextView userNameTv, CardView videoCard, TextView timeTv,
      ConstraintLayout contentLayout, TextView likeTv, ImageView userHeadIv, Space topSpace,
      TextView actionTv, ConstraintLayout postBottomContainer, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCover = videoCover;
    this.playIcon = playIcon;
    this.post = post;
    this.userNameTv = userNameTv;
    this.videoCard = videoCard;
    this.timeTv = timeTv;
    this.contentLayout = contentLayout;
    this.likeTv = likeTv;
    this.userHeadIv = userHeadIv;
    this.topSpace = topSpace;
    this.actionTv = actionTv;
    this.postBottomContainer = postBottomContainer;
    this.bottomSpace = bottomSpace;
  }

  /**
   * The subclass stores the binder and requests a rebind, so the views update only after that
   * rebind runs.
   */
  public abstract void setBinder(@Nullable CommunityCenterVideoBinder binder);

  @Nullable
  public CommunityCenterVideoBinder getBinder() {
    return mBinder;
  }

  /**
   * Expects a view inflated from item_community_center_video. The deprecated overload maps that
   * view to this binding type.
   */
  public static ItemCommunityCenterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCenterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityCenterVideoBinding)bind(component, view, R.layout.item_community_center_video);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommunityCenterVideoBinding)inflateInternal(inflater, R.layout.item_community_center_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityCenterVideoBinding)inflateInternal(inflater, R.layout.item_community_center_video, null, false, component);
  }
}
