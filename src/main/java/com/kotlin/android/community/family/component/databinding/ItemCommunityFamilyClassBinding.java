/*
 * Exposes the image view of the item_community_family_class layout and a bindable
 * FamilyClassItemBinder, plus static inflate and bind factories for that layout. The plain
 * factories fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads.
 * Those overloads pass R.layout.item_community_family_class to ViewDataBinding.inflateInternal or
 * bind. ItemCommunityFamilyClassBindingImpl supplies the view and implements setBinder.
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
import com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassItemBinder;

public abstract class ItemCommunityFamilyClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Row binder whose getItem() supplies the picture and name shown; it stays null until setBinder
   * is called.
   */
  @Bindable
  protected FamilyClassItemBinder binder;

  protected ItemCommunityFamilyClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemCommunityFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FamilyClassItemBinder getBinder() {
    return binder;
  }

  /**
   * Implementations store the binder, flag it dirty and schedule a rebind.
   */
  public abstract void setBinder(@Nullable FamilyClassItemBinder binder);

  @NonNull
  public static ItemCommunityFamilyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityFamilyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityFamilyClassBinding>inflateInternal(inflater, R.layout.item_community_family_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached for the
    // caller to add.
    return ViewDataBinding.<ItemCommunityFamilyClassBinding>inflateInternal(inflater, R.layout.item_community_family_class, null, false, component);
  }

  @Deprecated
  public static ItemCommunityFamilyClassBinding bind(@NonNull View view, @Nullable Object component)
      {
    // The result of bind for the item_community_family_class layout is narrowed to this type.
    return (ItemCommunityFamilyClassBinding)bind(component, view, R.layout.item_community_family_class);
  }
}
