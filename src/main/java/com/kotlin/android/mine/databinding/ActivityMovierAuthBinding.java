/*
 * Exposes typed references to the views of the activity_movier_auth layout: a check box, three
 * custom authentication widgets, a scroll container and a submit text view. Every static bind and
 * inflate factory passes that layout id to the ViewDataBinding helpers, either binding an existing
 * view tree or inflating a new one. Overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies the view instances through the protected constructor,
 * which stores them in final fields.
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
import com.kotlin.android.mine.ui.widgets.AuthenProductionView;
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView;

public abstract class ActivityMovierAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final AuthenInputView inputView;

  @NonNull
  public final AuthenTakePhotoView photoView;

  @NonNull
  public final AuthenProductionView productionView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitBtn;

  protected ActivityMovierAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreeCheckBox, AuthenInputView inputView, AuthenTakePhotoView photoView,
      AuthenProductionView productionView, NestedScrollView scrollView,
      AppCompatTextView submitBtn) {
    // The count of observed local fields goes to the superclass along with the component and root;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.inputView = inputView;
    this.photoView = photoView;
    this.productionView = productionView;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
  }

  /**
   * Binds an already inflated view tree of this layout rather than inflating a new one.
   */
  public static ActivityMovierAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovierAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_movier_auth, so the base helper returns
    // this binding type.
    return (ActivityMovierAuthBinding)bind(component, view, R.layout.activity_movier_auth);
  }

  @NonNull
  public static ActivityMovierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot inflate a different layout through this
    // class.
    return ViewDataBinding.<ActivityMovierAuthBinding>inflateInternal(inflater, R.layout.activity_movier_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovierAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.<ActivityMovierAuthBinding>inflateInternal(inflater, R.layout.activity_movier_auth, null, false, component);
  }
}
