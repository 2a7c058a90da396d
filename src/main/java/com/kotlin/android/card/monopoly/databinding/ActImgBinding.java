/*
 * Gives typed access to the views of act_img: a TitleBar, a PreViewPager and the LinearLayout
 * root, held in final fields. The inflate overloads that take no component add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.act_img to
 * ViewDataBinding's inflateInternal. bind wraps a tree that was already inflated from the same
 * layout.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.PreViewPager;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActImgBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final PreViewPager previewPager;
    @NonNull
    public final LinearLayout rootLayout;
  /**
   * The views are supplied by a concrete subclass; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, PreViewPager previewPager, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.previewPager = previewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view has no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActImgBinding>inflateInternal(inflater, R.layout.act_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActImgBinding>inflateInternal(inflater, R.layout.act_img, null, false, component);
  }

  public static ActImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_img, because the layout id decides which binding ViewDataBinding
    // creates for it.
    return (ActImgBinding)bind(component, view, R.layout.act_img);
  }
}
