/*
 * Base binding type for item_family_member, a member row whose eleven views are exposed as public
 * final fields set once in the constructor. The bindable FamilyMemberItemBinder is stored here,
 * and subclasses apply it in setItem. The factory methods inflate or bind by that layout id, and
 * the short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder;

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView creatorBadge;

  @NonNull
  public final TextView selectionIcon;

  @NonNull
  public final CardView headCardView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout nicknameCreatorLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView postTipView;

  @NonNull
  public final ConstraintLayout userLayout;

  @Bindable
  protected FamilyMemberItemBinder item;

  /**
   * The subclass supplies the views already looked up and cast. Its argument order must match
   * these parameters. Several share a type (five TextViews, two ConstraintLayouts), so a swap
   * would still compile and quietly wire the wrong view.
   */
  protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView creatorBadge, TextView selectionIcon,
      CardView headCardView, ImageView avatarView, View lineView,
      ConstraintLayout nicknameCreatorLayout, TextView nicknameView, TextView followView,
      TextView postTipView, ConstraintLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.creatorBadge = creatorBadge;
    this.selectionIcon = selectionIcon;
    this.headCardView = headCardView;
    this.avatarView = avatarView;
    this.lineView = lineView;
    this.nicknameCreatorLayout = nicknameCreatorLayout;
    this.nicknameView = nicknameView;
    this.followView = followView;
    this.postTipView = postTipView;
    this.userLayout = userLayout;
  }

  /**
   * Implementations store the binder, raise a change for BR.item and schedule a rebind.
   */
  public abstract void setItem(@Nullable FamilyMemberItemBinder item);

  @Nullable
  public FamilyMemberItemBinder getItem() {
    return item;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_family_member and builds its binding. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
  }

  public static ItemFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_family_member layout, because this id selects which binding
    // is built.
    return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
  }
}
