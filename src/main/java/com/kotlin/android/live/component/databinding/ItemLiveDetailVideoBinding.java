/*
 * Abstract data-binding type for the item_live_detail_video layout. It holds seven view references
 * and the bindable LiveVideoBinder variable. A concrete subclass finds the views and passes them
 * to the constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and use DataBindingUtil's default
 * component when none is given. setBinder is abstract, so a subclass decides how a new binder
 * reaches the views; getBinder only reads the stored field.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.LiveVideoBinder;

public abstract class ItemLiveDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final View borderView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView lengthText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written only by the subclass's setBinder and null until then; the subclass reads it when
   * binding views and handling clicks.
   */
  @Bindable
  protected LiveVideoBinder binder;

  /**
   * The subclass passes views in this fixed order, so a reorder here must be matched there.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemLiveDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderView, ConstraintLayout rootLayout, CardView cardView, ImageView coverImage,
      AppCompatTextView lengthText, ImageView playIcon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.lengthText = lengthText;
    this.playIcon = playIcon;
    this.titleText = titleText;
  }

  /**
   * The implementation must store the binder and request a rebind so the views pick up the new
   * data.
   */
  public abstract void setBinder(@Nullable LiveVideoBinder binder);

  @Nullable
  public LiveVideoBinder getBinder() {
    return binder;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into parent (attaching only if attachToParent) and returns
   * the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDetailVideoBinding>inflateInternal(inflater, R.layout.item_live_detail_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemLiveDetailVideoBinding>inflateInternal(inflater, R.layout.item_live_detail_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ItemLiveDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is item_live_detail_video.
    return (ItemLiveDetailVideoBinding)bind(component, view, R.layout.item_live_detail_video);
  }
}
