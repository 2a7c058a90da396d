/*
 * Abstract data-binding type for the act_video_publish layout. It exposes nineteen views of the
 * video publishing screen as public final fields, including the title and description inputs, the
 * cover image, the upload state view, the tag and image lists, and the publish button. A subclass
 * constructor supplies those views. The static inflate and bind helpers pass this layout id to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component fall back
 * to DataBindingUtil's default component, while the overloads that take one are deprecated.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.VideoUploadStateView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActVideoPublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView publishButton;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final AppCompatTextView uploadHint;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView coverImageView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatEditText titleEditText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView clearImageView;

  @NonNull
  public final AppCompatEditText descriptionEditText;

  @NonNull
  public final VideoUploadStateView uploadStateView;

  @NonNull
  public final ConstraintLayout contentLayout;

  protected ActVideoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameLabel, AppCompatTextView hintView, View dividerView,
      AppCompatTextView publishButton, RecyclerView imageList, RecyclerView tagList,
      AppCompatTextView uploadHint, View dividerLine, AppCompatImageView coverImageView,
      MultiStateView multiStateView, TitleBar titleBar, AppCompatEditText titleEditText,
      AppCompatTextView countText, View bottomDivider, CardView cardView,
      AppCompatImageView clearImageView, AppCompatEditText descriptionEditText,
      VideoUploadStateView uploadStateView, ConstraintLayout contentLayout) {
    // The base class receives the component, the root and the count of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.hintView = hintView;
    this.dividerView = dividerView;
    this.publishButton = publishButton;
    this.imageList = imageList;
    this.tagList = tagList;
    this.uploadHint = uploadHint;
    this.dividerLine = dividerLine;
    this.coverImageView = coverImageView;
    this.multiStateView = multiStateView;
    this.titleBar = titleBar;
    this.titleEditText = titleEditText;
    this.countText = countText;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.clearImageView = clearImageView;
    this.descriptionEditText = descriptionEditText;
    this.uploadStateView = uploadStateView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, giving a detached tree with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view wherever it is needed.
    return ViewDataBinding.<ActVideoPublishBinding>inflateInternal(inflater, R.layout.act_video_publish, null, false, component);
  }

  @NonNull
  public static ActVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and uses only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates act_video_publish with these arguments and returns the binding
    // created for it.
    return ViewDataBinding.<ActVideoPublishBinding>inflateInternal(inflater, R.layout.act_video_publish, parent, attachToParent, component);
  }

  public static ActVideoPublishBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the cast is valid only when the
    // view came from act_video_publish.
    return (ActVideoPublishBinding)bind(component, view, R.layout.act_video_publish);
  }
}
