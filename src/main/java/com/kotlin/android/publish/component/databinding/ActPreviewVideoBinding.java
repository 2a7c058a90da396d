/*
 * Abstract data-binding type for the act_preview_video layout, exposing its TitleBar and the
 * FrameLayout meant as the video container. The static inflate and bind helpers delegate to
 * ViewDataBinding with this layout id, which produces the concrete binding. The overloads without
 * a component argument pass the default component from DataBindingUtil.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Subclasses pass the views they mapped out of the layout; the base constructor receives the
   * component, the root and the count of observed fields.
   */
  protected ActPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ActPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, and returns the binding created for this layout.
    return ViewDataBinding.<ActPreviewVideoBinding>inflateInternal(inflater, R.layout.act_preview_video, null, false, component);
  }

  @NonNull
  public static ActPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActPreviewVideoBinding>inflateInternal(inflater, R.layout.act_preview_video, parent, attachToParent, component);
  }

  public static ActPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from act_preview_video, because the layout
    // id decides which binding class is built.
    return (ActPreviewVideoBinding)bind(component, view, R.layout.act_preview_video);
  }
}
