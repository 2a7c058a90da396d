/*
 * Holds typed references to the views of the view_given_history layout, together with the bindable
 * CertificateAndTransferViewBean they display. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. A subclass implements setViewData and copies the bean's values into
 * these views; getViewData returns whatever was last stored.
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

public abstract class ViewGivenHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView ownerAvatarImage;

  @NonNull
  public final AppCompatImageView historyLineImage;

  @NonNull
  public final AppCompatImageView pointImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView tipsImage;

  @NonNull
  public final AppCompatImageView titleStatusImage;

  @NonNull
  public final AppCompatTextView givenHistoryFixedText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView ownerText;

  @NonNull
  public final AppCompatTextView bindTimeText;

  @Bindable
  protected CertificateAndTransferViewBean viewData;

  /**
   * Every view field is final and assigned only here, so the caller must pass the views in exactly
   * this parameter order. _localFieldCount goes to ViewDataBinding unchanged as the number of
   * observable fields this binding tracks.
   */
  protected ViewGivenHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout statusLayout, AppCompatImageView avatarImage,
      AppCompatImageView ownerAvatarImage, AppCompatImageView historyLineImage,
      AppCompatImageView pointImage, AppCompatImageView arrowImage, AppCompatImageView tipsImage,
      AppCompatImageView titleStatusImage, AppCompatTextView givenHistoryFixedText,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView ownerText,
      AppCompatTextView bindTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.avatarImage = avatarImage;
    this.ownerAvatarImage = ownerAvatarImage;
    this.historyLineImage = historyLineImage;
    this.pointImage = pointImage;
    this.arrowImage = arrowImage;
    this.tipsImage = tipsImage;
    this.titleStatusImage = titleStatusImage;
    this.givenHistoryFixedText = givenHistoryFixedText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.ownerText = ownerText;
    this.bindTimeText = bindTimeText;
  }

  /**
   * Abstract so that the implementing class can both store the bean and schedule the views to be
   * refreshed from it.
   */
  public abstract void setViewData(@Nullable CertificateAndTransferViewBean viewData);

  @Nullable
  public CertificateAndTransferViewBean getViewData() {
    return viewData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ViewGivenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static ViewGivenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGivenHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGivenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGivenHistoryBinding>inflateInternal(inflater, R.layout.view_given_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGivenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGivenHistoryBinding>inflateInternal(inflater, R.layout.view_given_history, null, false, component);
  }

  @Deprecated
  public static ViewGivenHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_given_history, the layout id
    // passed here.
    return (ViewGivenHistoryBinding)bind(component, view, R.layout.view_given_history);
  }
}
