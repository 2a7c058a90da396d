/*
 * Declares the typed binding for the act_digital_collectibles_detail layout. It exposes the
 * layout's views as final public fields, along with three nested bindings for included layouts and
 * one bindable CertificateAndTransferViewBean. A concrete subclass resolves the views, passes them
 * to the constructor and implements setViewModel. The static inflate and bind methods are the
 * entry points that obtain that subclass through ViewDataBinding. Callers inflate or bind first
 * and only then set the view model, because the setter belongs to the returned instance.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.digital_collectibles_component.R;

import model.CertificateAndTransferViewBean;

public abstract class ActDigitalCollectiblesDetailBinding extends ViewDataBinding {
  /**
   * Binding of an included layout. The views inside it are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final ViewCertificateAndTransferBinding certificateAndTransferBinding;

  /**
   * A second nested binding for an included layout, with the same access rule as above.
   */
  @NonNull
  public final ViewGivenHistoryBinding givenHistoryBinding;

  /**
   * The image, LinearLayoutCompat and text fields are plain references. Nothing in this class sets
   * their content.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  /**
   * Exposed to callers. This class never changes its state.
   */
  @NonNull
  public final MultiStateView multiStateView;

  /**
   * The third nested binding for an included layout.
   */
  @NonNull
  public final ViewOwnerInfoBinding ownerInfoBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spacer;

  /**
   * text1 to text20 are declared in string order, so text10 follows text1. The constructor takes
   * them in numeric order.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text10;

  @NonNull
  public final AppCompatTextView text11;

  @NonNull
  public final AppCompatTextView text12;

  @NonNull
  public final AppCompatTextView text13;

  @NonNull
  public final AppCompatTextView text14;

  @NonNull
  public final AppCompatTextView text15;

  @NonNull
  public final AppCompatTextView text16;

  @NonNull
  public final AppCompatTextView text17;

  @NonNull
  public final AppCompatTextView text18;

  @NonNull
  public final AppCompatTextView text19;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text20;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  @NonNull
  public final AppCompatTextView text9;

  /**
   * Nullable. Only the subclass setter assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected CertificateAndTransferViewBean viewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in exactly
   * this sequence. Swapping two arguments of the same type would still compile but would wire the
   * wrong view to a field.
   */
  protected ActDigitalCollectiblesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, LinearLayoutCompat layout1, LinearLayoutCompat layout2,
      LinearLayoutCompat layout3, LinearLayoutCompat layout4, Space spacer,
      MultiStateView multiStateView, ScrollView scrollView, AppCompatTextView text1,
      AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4,
      AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7,
      AppCompatTextView text8, AppCompatTextView text9, AppCompatTextView text10,
      AppCompatTextView text11, AppCompatTextView text12, AppCompatTextView text13,
      AppCompatTextView text14, AppCompatTextView text15, AppCompatTextView text16,
      AppCompatTextView text17, AppCompatTextView text18, AppCompatTextView text19,
      AppCompatTextView text20, ViewCertificateAndTransferBinding certificateAndTransferBinding,
      ViewGivenHistoryBinding givenHistoryBinding, ViewOwnerInfoBinding ownerInfoBinding) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.spacer = spacer;
    this.multiStateView = multiStateView;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    // The nested bindings come last, matching their position at the end of the parameter list.
    this.certificateAndTransferBinding = certificateAndTransferBinding;
    this.givenHistoryBinding = givenHistoryBinding;
    this.ownerInfoBinding = ownerInfoBinding;
  }

  /**
   * Implementations store the bean and schedule a rebind. Null is permitted.
   */
  public abstract void setViewModel(@Nullable CertificateAndTransferViewBean viewModel);

  @Nullable
  public CertificateAndTransferViewBean getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActDigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component was set, and the overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_digital_collectibles_detail under root, attaches it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ActDigitalCollectiblesDetailBinding>inflateInternal(inflater, R.layout.act_digital_collectibles_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActDigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no parent is known. The root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // params.
    return ViewDataBinding.<ActDigitalCollectiblesDetailBinding>inflateInternal(inflater, R.layout.act_digital_collectibles_detail, null, false, component);
  }

  public static ActDigitalCollectiblesDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDigitalCollectiblesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view. The result is cast to
    // this abstract type.
    return (ActDigitalCollectiblesDetailBinding)bind(component, view, R.layout.act_digital_collectibles_detail);
  }
}
