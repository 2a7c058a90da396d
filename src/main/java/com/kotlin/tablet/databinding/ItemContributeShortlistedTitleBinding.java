/*
 * Declares the title binding of the shortlisted list. It exposes a text view and an arrow image,
 * and holds a bindable binder of type ContributeShortlistParentBinder. The binder arrives through
 * setBinder, which the subclass implements, or through setVariable with BR.binder, and getBinder
 * reads the stored field back. The inflate and bind overloads all resolve through the
 * item_contribute_shortlisted_title layout id; the shorter ones add DataBindingUtil's default
 * component.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeShortlistParentBinder;

/**
 * Abstract because setBinder must set dirty flags, and only the subclass holds them.
 */
public abstract class ItemContributeShortlistedTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentSubjectTv;

  @NonNull
  public final AppCompatImageView arrowIv;

  /**
   * The type is ContributeShortlistParentBinder, the same as the parent item's, so the parent can pass its
   * own binder straight through.
   */
  @Bindable
  protected ContributeShortlistParentBinder mBinder;

  protected ItemContributeShortlistedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView currentSubjectTv, @NonNull AppCompatImageView arrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSubjectTv = currentSubjectTv;
    this.arrowIv = arrowIv;
  }

  /**
   * The subclass stores the binder, marks it dirty, notifies BR.binder and requests a rebind.
   */
  public abstract void setBinder(@Nullable ContributeShortlistParentBinder binder);

  @Nullable
  public ContributeShortlistParentBinder getBinder() {
    // Null until setBinder runs, or after a null binder is set.
    return mBinder;
  }

  @NonNull
  public static ItemContributeShortlistedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gets the new view only if attachToRoot is true; otherwise it only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeShortlistedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContributeShortlistedTitleBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContributeShortlistedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<ItemContributeShortlistedTitleBinding>inflateInternal(inflater, R.layout.item_contribute_shortlisted_title, null, false, component);
  }

  public static ItemContributeShortlistedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeShortlistedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_contribute_shortlisted_title.
    return (ItemContributeShortlistedTitleBinding)bind(component, view, R.layout.item_contribute_shortlisted_title);
  }
}
