/*
 * Declares the view fields and the CommentTitle variable for the bind_item_comment_title layout,
 * and leaves the setter abstract for a concrete subclass to implement. Every static inflate and
 * bind helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.comment.CommentTitle;
import com.kotlin.android.comment.component.R;

public abstract class BindItemCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allCommentTv;

  @NonNull
  public final AppCompatTextView countDescTv;

  @NonNull
  public final AppCompatTextView newTagTv;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @Bindable
  protected CommentTitle mCommentTitle;

  /**
   * Takes the views already located by the subclass and stores them in final fields, so they stay
   * the same for the life of the binding.
   */
  protected BindItemCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allCommentTv, AppCompatTextView countDescTv, AppCompatTextView newTagTv,
      AppCompatImageView moreIv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentTv = allCommentTv;
    this.countDescTv = countDescTv;
    this.newTagTv = newTagTv;
    this.moreIv = moreIv;
    this.titleTv = titleTv;
  }

  public abstract void setCommentTitle(@Nullable CommentTitle commentTitle);

  @Nullable
  public CommentTitle getCommentTitle() {
    return mCommentTitle;
  }

  @NonNull
  public static BindItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root with false
    // still supplies layout parameters.
    return ViewDataBinding.<BindItemCommentTitleBinding>inflateInternal(inflater, R.layout.bind_item_comment_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<BindItemCommentTitleBinding>inflateInternal(inflater, R.layout.bind_item_comment_title, null, false, component);
  }

  public static BindItemCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindItemCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from bind_item_comment_title.
    return (BindItemCommentTitleBinding)bind(component, view, R.layout.bind_item_comment_title);
  }
}
