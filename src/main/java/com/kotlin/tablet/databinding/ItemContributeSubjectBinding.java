/*
 * Declares the binding for item_contribute_subject, which exposes a cover image view and a time
 * text view, both set once in the constructor. It declares no bindable variables. All of the
 * inflate and bind overloads go through the item_contribute_subject layout id. The shorter
 * overloads add DataBindingUtil's default component.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_contribute_subject.
 */
public abstract class ItemContributeSubjectBinding extends ViewDataBinding {
  /**
   * Non-null once the binding exists; the subclass passes both views in from the layout it maps.
   */
  @NonNull
  public final android.widget.ImageView mSubjectCoverIv;

  @NonNull
  public final android.widget.TextView mSubjectTimeTv;

  /**
   * Protected, so instances come from the static factories below, which let the library build the
   * concrete subclass.
   */
  protected ItemContributeSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mSubjectCoverIv,
      android.widget.TextView mSubjectTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSubjectCoverIv = mSubjectCoverIv;
    this.mSubjectTimeTv = mSubjectTimeTv;
  }

  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the view stays detached.
    return ViewDataBinding.<ItemContributeSubjectBinding>inflateInternal(inflater, R.layout.item_contribute_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemContributeSubjectBinding>inflateInternal(inflater, R.layout.item_contribute_subject, null, false, component);
  }

  public static ItemContributeSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_contribute_subject, because the layout id
    // decides which binding is built.
    return (ItemContributeSubjectBinding)bind(component, view, R.layout.item_contribute_subject);
  }
}
