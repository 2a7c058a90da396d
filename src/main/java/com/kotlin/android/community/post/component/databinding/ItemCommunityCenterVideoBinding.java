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

/**
 * Typed handle for item_community_center_video. The view fields are non-null and fixed once the
 * binding is built.
 */
public abstract class ItemCommunityCenterVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverBadge;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  /**
   * The only bound variable. Views change only after setBinder schedules a rebind.
   */
  @Bindable
  protected CommunityCenterVideoBinder binder;

  /**
   * Fields are assigned in argument order. Two views of the same type in swapped positions would
   * compile without error.
   */
  protected ItemCommunityCenterVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView videoCover, ImageView playIcon, TextView titleText,
      TextView subtitleText, CardView videoCard, TextView durationText,
      ConstraintLayout videoLayout, TextView countText, ImageView coverBadge, Space topSpace,
      TextView commentText, ConstraintLayout bottomLayout, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCover = videoCover;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.videoCard = videoCard;
    this.durationText = durationText;
    this.videoLayout = videoLayout;
    this.countText = countText;
    this.coverBadge = coverBadge;
    this.topSpace = topSpace;
    this.commentText = commentText;
    this.bottomLayout = bottomLayout;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Abstract so the subclass can mark itself dirty and rebind; writing the field directly would
   * leave the views stale.
   */
  public abstract void setBinder(@Nullable CommunityCenterVideoBinder binder);

  @Nullable
  public CommunityCenterVideoBinder getBinder() {
    return binder;
  }

  public static ItemCommunityCenterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the generic bind to this layout's binding type.
   */
  @Deprecated
  public static ItemCommunityCenterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityCenterVideoBinding)bind(component, view, R.layout.item_community_center_video);
  }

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

  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the root's layout params are not resolved
   * against a container.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityCenterVideoBinding)inflateInternal(inflater, R.layout.item_community_center_video, null, false, component);
  }
}
