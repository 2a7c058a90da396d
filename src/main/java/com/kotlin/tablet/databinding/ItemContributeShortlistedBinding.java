package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeShortlistBinder;

/**
 * Binding for one shortlisted contributor row. It holds the views that have ids in
 * item_contribute_shortlisted and the bindable binder variable.
 */
public abstract class ItemContributeShortlistedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goUserInfoIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView finalistsTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final AppCompatImageView avatarIv;

  @Bindable
  protected ContributeShortlistBinder mBinder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed through
   * to ViewDataBinding unchanged.
   */
  protected ItemContributeShortlistedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView goUserInfoIv, @NonNull TextView numTv, @NonNull TextView finalistsTv,
      @NonNull TextView nicknameTv, @NonNull AppCompatImageView avatarIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goUserInfoIv = goUserInfoIv;
    this.numTv = numTv;
    this.finalistsTv = finalistsTv;
    this.nicknameTv = nicknameTv;
    this.avatarIv = avatarIv;
  }

  /**
   * Setting the binder only marks the row dirty. The views change on the next rebind pass, not
   * inside this call.
   */
  public abstract void setBinder(@Nullable ContributeShortlistBinder binder);

  @Nullable
  public ContributeShortlistBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contribute_shortlisted. With attachToRoot false, the root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<ItemContributeShortlistedBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContributeShortlistedBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted, null, false, component);
  }

  /**
   * The view must be the root of an item_contribute_shortlisted layout.
   */
  public static ItemContributeShortlistedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeShortlistedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContributeShortlistedBinding)bind(component, view, R.layout.item_contribute_shortlisted);
  }
}
