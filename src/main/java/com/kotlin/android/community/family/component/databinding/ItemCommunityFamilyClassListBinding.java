/*
 * Declares the view fields of the item_community_family_class_list layout (a more link, two titles
 * and a RecyclerView) and a bindable FamilyClassListBinder, with static inflate and bind factories
 * for that layout. The non-deprecated factories pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_community_family_class_list. ItemCommunityFamilyClassListBindingImpl fills the
 * fields and implements setAdapter.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassListBinder;

public abstract class ItemCommunityFamilyClassListBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView hotFamilyTitleText;

  /**
   * Exposed for the caller to configure; the rebind pass in the implementing class does not touch
   * it.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Receives taps on moreText through the implementing class; while it is null, taps are ignored.
   */
  @Bindable
  protected FamilyClassListBinder adapter;

  protected ItemCommunityFamilyClassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreText, TextView hotFamilyTitleText,
      RecyclerView listRecyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
    this.hotFamilyTitleText = hotFamilyTitleText;
    this.listRecyclerView = listRecyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCommunityFamilyClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FamilyClassListBinder getAdapter() {
    return adapter;
  }

  /**
   * Implementations store the value and request a rebind. The click listener reads the field at
   * tap time, so a new value takes effect on the next tap.
   */
  public abstract void setAdapter(@Nullable FamilyClassListBinder adapter);

  @NonNull
  public static ItemCommunityFamilyClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityFamilyClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityFamilyClassListBinding>inflateInternal(inflater, R.layout.item_community_family_class_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view unattached.
    return ViewDataBinding.<ItemCommunityFamilyClassListBinding>inflateInternal(inflater, R.layout.item_community_family_class_list, null, false, component);
  }

  @Deprecated
  public static ItemCommunityFamilyClassListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding returned for this layout id to this type.
    return (ItemCommunityFamilyClassListBinding)bind(component, view, R.layout.item_community_family_class_list);
  }
}
