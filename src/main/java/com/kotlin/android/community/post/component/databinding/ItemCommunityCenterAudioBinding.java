/*
 * Declares the views of the community center audio item layout as final fields and keeps the bound
 * CommunityCenterAudioBinder, leaving setBinder to a subclass. Static inflate and bind methods
 * create an instance for layout item_community_center_audio. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those call
 * into ViewDataBinding. The constructor only stores the views it is handed, so callers obtain an
 * instance from inflate or bind.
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
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterAudioBinder;

public abstract class ItemCommunityCenterAudioBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final Space spaceText;

  @NonNull
  public final Space spaceUser;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected CommunityCenterAudioBinder mAudioBinder;

  /**
   * Views arrive in a different order from the field declarations, so each argument is matched to
   * its field by name; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemCommunityCenterAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvAction, TextView tvTime,
      CardView cardCover, TextView tvLike, ConstraintLayout layoutUser, TextView tvUserName,
      ImageView ivAvatar, Space spaceText, TextView tvTitle, ConstraintLayout layoutText,
      Space spaceUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutText = layoutText;
    this.layoutUser = layoutUser;
    this.spaceText = spaceText;
    this.spaceUser = spaceUser;
    this.tvLike = tvLike;
    this.tvAction = tvAction;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the binder and schedule a rebind; null is accepted and is treated as
   * having no item to show.
   */
  public abstract void setBinder(@Nullable CommunityCenterAudioBinder binder);

  @Nullable
  public CommunityCenterAudioBinder getBinder() {
    return mAudioBinder;
  }

  @NonNull
  public static ItemCommunityCenterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and attach flag, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCenterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCenterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_community_center_audio and returns its binding; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<ItemCommunityCenterAudioBinding>inflateInternal(inflater, R.layout.item_community_center_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCenterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCenterAudioBinding>inflateInternal(inflater, R.layout.item_community_center_audio, null, false, component);
  }

  public static ItemCommunityCenterAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCenterAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from
    // item_community_center_audio.
    return (ItemCommunityCenterAudioBinding)bind(component, view, R.layout.item_community_center_audio);
  }
}
