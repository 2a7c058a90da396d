/*
 * Abstract data-binding base for the trailer preview layout that holds the three view references
 * and provides the static entry points. The inflate methods call ViewDataBinding.inflateInternal
 * with the layout id and the default component. bind attaches to a view that was already inflated
 * from super_live_trailer_preview. The data-binding machinery creates the concrete subclass, which
 * implements setBinder.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.kotlin.android.home.R;

/**
 * Binding for super_live_trailer_preview; SuperLiveTrailerPreviewBindingImpl maps its views and
 * sends volume taps to the binder.
 */
public abstract class SuperLiveTrailerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View superLiveTrailerMore;

  @NonNull
  public final BaseVideoView superLiveTrailerVideoView;

  @NonNull
  public final android.widget.ImageView superLiveTrailerVideoVolume;

  protected SuperLiveTrailerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View superLiveTrailerMore, BaseVideoView superLiveTrailerVideoView,
      android.widget.ImageView superLiveTrailerVideoVolume) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.superLiveTrailerMore = superLiveTrailerMore;
    this.superLiveTrailerVideoView = superLiveTrailerVideoView;
    this.superLiveTrailerVideoVolume = superLiveTrailerVideoVolume;
  }

  /**
   * Typed as Object; the implementation wires the volume click only when the value is a
   * MultiTypeBinder and clears it for anything else.
   */
  public abstract void setBinder(@Nullable Object binder);

  @NonNull
  public static SuperLiveTrailerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SuperLiveTrailerPreviewBinding>inflateInternal(inflater, R.layout.super_live_trailer_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuperLiveTrailerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view has no parent, and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static SuperLiveTrailerPreviewBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made either way use the same
    // adapters.
    return (SuperLiveTrailerPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.super_live_trailer_preview);
  }
}
