/*
 * Base binding type for item_family_detail_member. Its only exposed view is the avatar ImageView,
 * and its bindable value is a FamilyDetailMember. The inflate and bind factories all use that
 * layout id; the short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember;

public abstract class ItemFamilyDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected FamilyDetailMember item;

  /**
   * The implementation passes a local field count of zero and the avatar view it looked up at slot
   * 0.
   */
  protected ItemFamilyDetailMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  /**
   * Implementations update the field, raise a change for BR.item and schedule a rebind.
   */
  public abstract void setItem(@Nullable FamilyDetailMember item);

  @Nullable
  public FamilyDetailMember getItem() {
    return item;
  }

  @NonNull
  public static ItemFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_family_detail_member and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemFamilyDetailMemberBinding>inflateInternal(inflater, R.layout.item_family_detail_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ItemFamilyDetailMemberBinding>inflateInternal(inflater, R.layout.item_family_detail_member, null, false, component);
  }

  public static ItemFamilyDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDetailMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_family_detail_member layout, because this id decides which
    // binding is built.
    return (ItemFamilyDetailMemberBinding)bind(component, view, R.layout.item_family_detail_member);
  }
}
