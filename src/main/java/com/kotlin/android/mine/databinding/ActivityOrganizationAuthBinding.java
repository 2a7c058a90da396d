/*
 * Typed binding for the organization-authentication activity layout, exposing its agreement check
 * box, input and photo widgets, scroll container and submit text view as final fields. All static
 * factories target the activity_organization_auth layout. Inflate with only an inflater uses no
 * parent and does not attach, while the three-argument inflate lets the caller choose both.
 * Overloads without a component argument substitute DataBindingUtil's default component before
 * calling the deprecated variants that take one.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.kotlin.android.mine.R;
import com.kotlin.android.mine.ui.widgets.AuthenInputView;
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView;

public abstract class ActivityOrganizationAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final AuthenInputView inputView;

  @NonNull
  public final AuthenTakePhotoView photoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Arguments arrive in the field order shown here, not in the order of the slots a subclass maps
   * them from, so a subclass must match them by position and type.
   */
  protected ActivityOrganizationAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox agreeCheckBox, AuthenInputView inputView,
      AuthenTakePhotoView photoView, NestedScrollView scrollView,
      AppCompatTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.inputView = inputView;
    this.photoView = photoView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout parameters declared on the
    // layout's root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_organization_auth, null, false, component);
  }

  @NonNull
  public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_organization_auth, root, attachToRoot, component);
  }

  public static ActivityOrganizationAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns a plain ViewDataBinding for the layout
    // id.
    return (ActivityOrganizationAuthBinding)bind(component, view, R.layout.activity_organization_auth);
  }
}
