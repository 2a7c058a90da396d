/*
 * Declares the binding contract for the item_home_recommend_ball_item layout: an image view, a
 * text view and a bindable IconItem that the subclass pushes into them through setIconItem. Static
 * inflate and bind helpers create a binding or attach one to a view. The forms without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.common.IconItem;
import com.kotlin.android.home.R;

public abstract class ItemHomeRecommendBallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ballImage;

  @NonNull
  public final TextView ballName;

  /**
   * getIconItem exposes this field. The subclass's setIconItem writes it and also raises a change
   * notification for it.
   */
  @Bindable
  protected IconItem mIconItem;

  /**
   * The implementation passes 0 for _localFieldCount and hands over the image from slot 1 and the
   * text from slot 2.
   */
  protected ItemHomeRecommendBallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ballImage, TextView ballName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballImage = ballImage;
    this.ballName = ballName;
  }

  public abstract void setIconItem(@Nullable IconItem iconItem);

  @Nullable
  public IconItem getIconItem() {
    return mIconItem;
  }

  @NonNull
  public static ItemHomeRecommendBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ItemHomeRecommendBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBallItemBinding>inflateInternal(inflater, R.layout.item_home_recommend_ball_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBallItemBinding>inflateInternal(inflater, R.layout.item_home_recommend_ball_item, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from item_home_recommend_ball_item, using the
   * default component.
   */
  public static ItemHomeRecommendBallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBallItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommendBallItemBinding)bind(component, view, R.layout.item_home_recommend_ball_item);
  }
}
