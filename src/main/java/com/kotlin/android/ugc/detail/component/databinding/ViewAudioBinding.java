/*
 * Declares the binding holder for the view_audio layout: six typed view references plus static
 * inflate and bind entry points. The overloads that take no component delegate to
 * DataBindingUtil's default component. The component-taking overloads call inflateInternal or bind
 * with the view_audio layout id, and that returns the concrete subclass, which fills the fields
 * through the protected constructor.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

public abstract class ViewAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final AppCompatTextView startDurationTv;

  @NonNull
  public final AppCompatTextView totalDurationTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ViewAudioBindingImpl
   * passes 0. Each view argument is stored as given.
   */
  protected ViewAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioSeekBar, AppCompatImageView bgImg, AppCompatImageView coverIv,
      AppCompatImageView playIv, AppCompatTextView startDurationTv,
      AppCompatTextView totalDurationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.bgImg = bgImg;
    this.coverIv = coverIv;
    this.playIv = playIv;
    this.startDurationTv = startDurationTv;
    this.totalDurationTv = totalDurationTv;
  }

  @NonNull
  public static ViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none has been set.
    return ViewAudioBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewAudioBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioBinding>inflateInternal(inflater, R.layout.view_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<ViewAudioBinding>inflateInternal(inflater, R.layout.view_audio, null, false, component);
  }

  public static ViewAudioBinding bind(@NonNull View view) {
    // view must be the root of a view_audio layout, because the binding is resolved by that layout
    // id.
    return ViewAudioBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioBinding)bind(component, view, R.layout.view_audio);
  }
}
