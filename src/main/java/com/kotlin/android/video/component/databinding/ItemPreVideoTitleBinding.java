/*
 * Declares typed handles for the ten views of the pre-video title item layout and a bindable
 * binder value that a subclass must apply through setBinder. As with the detail binding, bind
 * wraps an existing view and inflate creates one from item_pre_video_title. The short overloads
 * supply the default component. getBinder returns whatever is held in the protected field, which
 * stays null until a subclass assigns it.
 */
package com.kotlin.android.video.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.video.component.R;
import com.kotlin.android.video.component.binder.PreVideoTitleBinder;

public abstract class ItemPreVideoTitleBinding extends ViewDataBinding {
  @Bindable
  protected PreVideoTitleBinder binder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters come in a different order from the field declarations: titleText first and
   * timeText last. Several of them share the type AppCompatTextView, so passing views in the wrong
   * order would swap text views without any cast error.
   */
  protected ItemPreVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, FrameLayout coverLayout, ConstraintLayout contentLayout,
      AppCompatTextView subtitleText, CardView cardView, AppCompatTextView tagText,
      AppCompatTextView countText, AppCompatTextView scoreText, AppCompatTextView dateText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.coverLayout = coverLayout;
    this.dateText = dateText;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so each subclass decides how the value is stored and applied; getBinder only reads
   * the field.
   */
  public abstract void setBinder(@Nullable PreVideoTitleBinder binder);

  @Nullable
  public PreVideoTitleBinder getBinder() {
    return binder;
  }

  public static ItemPreVideoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreVideoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers using the item_pre_video_title layout
    // id; the cast assumes the mapper returns this type for that id.
    return (ItemPreVideoTitleBinding)bind(component, view, R.layout.item_pre_video_title);
  }

  @NonNull
  public static ItemPreVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPreVideoTitleBinding)inflateInternal(inflater, R.layout.item_pre_video_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPreVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ItemPreVideoTitleBinding)inflateInternal(inflater, R.layout.item_pre_video_title, null, false, component);
  }
}
