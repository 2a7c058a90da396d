/*
 * Holds typed references to the seven views of the view_owner_info layout and the bindable
 * CertificateAndTransferViewBean shown in them. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * The implementing class supplies setViewData and copies the bean's values into the views.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

import model.CertificateAndTransferViewBean;

public abstract class ViewOwnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView fixedInfoText;

  @NonNull
  public final AppCompatTextView bindTimeText;

  @NonNull
  public final AppCompatTextView ownerLabelText;

  @NonNull
  public final AppCompatTextView ownerInfoLabelText;

  /**
   * May be null. The implementing class writes it in setViewData and reports the change through
   * notifyPropertyChanged(BR.viewData).
   */
  @Bindable
  protected CertificateAndTransferViewBean viewData;

  /**
   * The views are stored in parameter order, so the caller must match that order. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ViewOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView avatarImage, AppCompatTextView nameText,
      AppCompatTextView fixedInfoText, AppCompatTextView bindTimeText,
      AppCompatTextView ownerLabelText, AppCompatTextView ownerInfoLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.fixedInfoText = fixedInfoText;
    this.bindTimeText = bindTimeText;
    this.ownerLabelText = ownerLabelText;
    this.ownerInfoLabelText = ownerInfoLabelText;
  }

  public abstract void setViewData(@Nullable CertificateAndTransferViewBean viewData);

  @Nullable
  public CertificateAndTransferViewBean getViewData() {
    return viewData;
  }

  @NonNull
  public static ViewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOwnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOwnerInfoBinding>inflateInternal(inflater, R.layout.view_owner_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result is not attached to any parent.
    return ViewDataBinding.<ViewOwnerInfoBinding>inflateInternal(inflater, R.layout.view_owner_info, null, false, component);
  }

  @Deprecated
  public static ViewOwnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_owner_info, the layout id passed here.
    return (ViewOwnerInfoBinding)bind(component, view, R.layout.view_owner_info);
  }
}
