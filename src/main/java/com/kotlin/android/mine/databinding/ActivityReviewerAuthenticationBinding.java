/*
 * Exposes typed references to the views of the activity_reviewer_authentication layout: an
 * agreement check box, two text views, a plain view, three custom authentication widgets and a
 * lockable nested scroll view. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout id, or from bind, which wraps an already
 * inflated view. Overloads without a component argument pass DataBindingUtil's default component.
 * The constructor only stores views handed to it by a subclass and forwards the root and field
 * count to ViewDataBinding.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.kotlin.android.mine.R;
import com.kotlin.android.mine.ui.widgets.AuthenInputView;
import com.kotlin.android.mine.ui.widgets.AuthenReviewerView;
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView;
import com.kotlin.android.mine.ui.widgets.LockableNestedScrollView;

/**
 * Abstract, so callers receive a subclass instance from inflate or bind; the fields below are
 * final and set once in the constructor.
 */
public abstract class ActivityReviewerAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatTextView expandAllTextView;

  @NonNull
  public final View expandView;

  @NonNull
  public final AuthenInputView inputView;

  @NonNull
  public final AuthenTakePhotoView photoView;

  @NonNull
  public final AuthenReviewerView reviewView;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Protected, so only subclasses call it; _localFieldCount is passed straight to ViewDataBinding
   * as the number of observable fields it should track.
   */
  protected ActivityReviewerAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox agreeCheckBox, AppCompatTextView expandAllTextView,
      View expandView, AuthenInputView inputView, AuthenTakePhotoView photoView,
      AuthenReviewerView reviewView, LockableNestedScrollView scrollView,
      AppCompatTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.expandAllTextView = expandAllTextView;
    this.expandView = expandView;
    this.inputView = inputView;
    this.photoView = photoView;
    this.reviewView = reviewView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; with false, parent is used
   * only to resolve the root's layout parameters.
   */
  @NonNull
  public static ActivityReviewerAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against.
   */
  @NonNull
  public static ActivityReviewerAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewerAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both four-argument paths converge here; component may be null, in which case no binding
    // component is supplied.
    return ViewDataBinding.<ActivityReviewerAuthenticationBinding>inflateInternal(inflater, R.layout.activity_reviewer_authentication, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewerAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityReviewerAuthenticationBinding>inflateInternal(inflater, R.layout.activity_reviewer_authentication, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_reviewer_authentication layout.
   */
  public static ActivityReviewerAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewerAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityReviewerAuthenticationBinding)bind(component, view, R.layout.activity_reviewer_authentication);
  }
}
