/*
 * Declares the binding contract for the item_ta_shuo_rcmd_follow_item layout: nine final view
 * references and a bindable RcmdFollowItemBinder whose bean supplies what they show. setBinder is
 * abstract; the implementation stores the binder, marks it dirty and requests a rebind. The static
 * inflate and bind helpers create a binding or attach one to a view. The forms without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder;

public abstract class ItemTaShuoRcmdFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authRoleText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView userFansTitleText;

  @NonNull
  public final FrameLayout followBtnLayout;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  /**
   * getBinder exposes this field. The subclass's setBinder writes it, and its binding pass reads
   * the bean from it.
   */
  @Bindable
  protected RcmdFollowItemBinder mBinder;

  /**
   * Parameter order differs from field order. The subclass fills these from binding slots, passing
   * lineView from slot 10 first and nicknameText from slot 3 last, so any reordering here must be
   * matched there.
   */
  protected ItemTaShuoRcmdFollowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView, TextView authRoleText, TextView fansCountText,
      TextView userFansTitleText, FrameLayout followBtnLayout, TextView followBtnText,
      ImageView avatarImage, TextView contentText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.authRoleText = authRoleText;
    this.fansCountText = fansCountText;
    this.userFansTitleText = userFansTitleText;
    this.followBtnLayout = followBtnLayout;
    this.followBtnText = followBtnText;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.nicknameText = nicknameText;
  }

  public abstract void setBinder(@Nullable RcmdFollowItemBinder binder);

  @Nullable
  public RcmdFollowItemBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemTaShuoRcmdFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ItemTaShuoRcmdFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaShuoRcmdFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaShuoRcmdFollowItemBinding>inflateInternal(inflater, R.layout.item_ta_shuo_rcmd_follow_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaShuoRcmdFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaShuoRcmdFollowItemBinding>inflateInternal(inflater, R.layout.item_ta_shuo_rcmd_follow_item, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from item_ta_shuo_rcmd_follow_item, using the
   * default component.
   */
  public static ItemTaShuoRcmdFollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaShuoRcmdFollowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaShuoRcmdFollowItemBinding)bind(component, view, R.layout.item_ta_shuo_rcmd_follow_item);
  }
}
