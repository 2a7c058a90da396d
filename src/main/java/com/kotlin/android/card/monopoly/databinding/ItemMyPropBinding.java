/*
 * Declares the views and the bindable binder variable of the prop list item; a subclass implements
 * setPropItemBinder and does the view writes. Every static inflate and bind method ends in the
 * data binding library, which picks the concrete class for the item_my_prop layout. The overloads
 * without a component pass DataBindingUtil's default component. The protected constructor receives
 * the views already located. The getter returns whatever binder was last stored, and null until
 * one is set.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.MyPropItemBinder;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public abstract class ItemMyPropBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToolName;

  @NonNull
  public final TextView tvUse;

  @Bindable
  protected MyPropItemBinder mPropItemBinder;

  protected ItemMyPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImageView, TextView tvCount, TextView tvDescription, TextView tvToolName,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageView = cardImageView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvToolName = tvToolName;
    this.tvUse = tvUse;
  }

  @Nullable
  public MyPropItemBinder getPropItemBinder() {
    return mPropItemBinder;
  }

  public abstract void setPropItemBinder(@Nullable MyPropItemBinder PropItemBinder);

  @NonNull
  public static ItemMyPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemMyPropBinding>inflateInternal(inflater, R.layout.item_my_prop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemMyPropBinding>inflateInternal(inflater, R.layout.item_my_prop, null, false, component);
  }

  public static ItemMyPropBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPropBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the view must come from item_my_prop for this cast to
    // hold.
    return (ItemMyPropBinding)bind(component, view, R.layout.item_my_prop);
  }
}
