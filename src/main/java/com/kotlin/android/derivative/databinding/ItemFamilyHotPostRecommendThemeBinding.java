/*
 * Wraps the item_family_hot_post_recommend_theme layout as a data binding that holds fourteen view
 * references and one HotPostRecommendThemeBinder variable. The static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout id. The
 * factories without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies setBinder and the logic that moves the binder's data into the views.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.R;
import com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder;

/**
 * Holds view references and the current binder only; setBinder is abstract, so all refresh work
 * lives in the subclass.
 */
public abstract class ItemFamilyHotPostRecommendThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayoutCompat praiseLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView praiseText;

  @NonNull
  public final AppCompatTextView themeText;

  @NonNull
  public final AppCompatTextView itemText1;

  @NonNull
  public final AppCompatTextView itemText2;

  @NonNull
  public final AppCompatTextView itemText3;

  @NonNull
  public final AppCompatTextView itemText4;

  @NonNull
  public final AppCompatTextView itemText5;

  @NonNull
  public final AppCompatTextView shareTitleText;

  /**
   * Set through the subclass's setBinder, which also marks the binding dirty and requests a
   * rebind; writing the field directly would change what getBinder returns without refreshing any
   * view.
   */
  @Bindable
  protected HotPostRecommendThemeBinder mBinder;

  /**
   * Views arrive already located by the subclass from its mapped bindings array, and
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ItemFamilyHotPostRecommendThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView headerText, AppCompatImageView avatarImage,
      AppCompatImageView coverImage, LinearLayoutCompat praiseLayout, AppCompatTextView contentText,
      AppCompatTextView praiseText, AppCompatTextView themeText, AppCompatTextView itemText1,
      AppCompatTextView itemText2, AppCompatTextView itemText3, AppCompatTextView itemText4,
      AppCompatTextView itemText5, AppCompatTextView shareTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.praiseLayout = praiseLayout;
    this.contentText = contentText;
    this.praiseText = praiseText;
    this.themeText = themeText;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.shareTitleText = shareTitleText;
  }

  @Nullable
  public HotPostRecommendThemeBinder getBinder() {
    return mBinder;
  }

  public abstract void setBinder(@Nullable HotPostRecommendThemeBinder binder);

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own.
   */
  @NonNull
  public static ItemFamilyHotPostRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyHotPostRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFamilyHotPostRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyHotPostRecommendThemeBinding>inflateInternal(inflater, R.layout.item_family_hot_post_recommend_theme, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the result is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFamilyHotPostRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyHotPostRecommendThemeBinding>inflateInternal(inflater, R.layout.item_family_hot_post_recommend_theme, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it does not inflate anything.
   */
  public static ItemFamilyHotPostRecommendThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyHotPostRecommendThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_family_hot_post_recommend_theme, because the lookup is
    // tied to that layout id.
    return (ItemFamilyHotPostRecommendThemeBinding)bind(component, view, R.layout.item_family_hot_post_recommend_theme);
  }
}
