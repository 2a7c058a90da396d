/*
 * Abstract data-binding class for a comment item layout, holding its views as final fields and one
 * bindable CommentViewBean variable. Subclasses supply setCommentViewBean. getCommentViewBean
 * returns the protected field mCommentViewBean, so the getter shows a bean only if the subclass
 * writes that field. The static bind and inflate overloads resolve through ViewDataBinding with
 * R.layout.bind_item_comment_item. In this module, DataBinderMapperImpl then builds
 * BindItemCommentItemBindingImpl after checking the root tag.
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.bean.CommentViewBean;

public abstract class BindItemCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final AppCompatTextView replyCountTv;

  @NonNull
  public final AppCompatImageView commentIv;

  @NonNull
  public final CardView picCv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView likeTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatImageView userAvatarIv;

  @Bindable
  protected CommentViewBean mCommentViewBean;

  /**
   * Views are taken by position and assigned in the same order as the fields. Swapping two views
   * of the same type, such as textView4 and textView5, would still compile but attach each field
   * to the wrong widget.
   */
  protected BindItemCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView authIv, AppCompatTextView replyCountTv, AppCompatImageView commentIv,
      CardView picCv, ConstraintLayout rootCl, AppCompatTextView textView2,
      AppCompatTextView deleteTv, AppCompatTextView textView4, LinearLayoutCompat linearLayout1,
      AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView likeTv,
      AppCompatTextView dateTv, AppCompatTextView textView9, RelativeLayout relativeLayout,
      AppCompatImageView reportIv, LinearLayoutCompat linearLayout2,
      AppCompatTextView textView10, AppCompatTextView textView11, View divider,
      AppCompatTextView userNameTv, AppCompatImageView userAvatarIv) {
    // _localFieldCount tells the base class how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.authIv = authIv;
    this.replyCountTv = replyCountTv;
    this.commentIv = commentIv;
    this.picCv = picCv;
    this.rootCl = rootCl;
    this.textView2 = textView2;
    this.deleteTv = deleteTv;
    this.textView4 = textView4;
    this.linearLayout1 = linearLayout1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.likeTv = likeTv;
    this.dateTv = dateTv;
    this.textView9 = textView9;
    this.relativeLayout = relativeLayout;
    this.reportIv = reportIv;
    this.linearLayout2 = linearLayout2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.divider = divider;
    this.userNameTv = userNameTv;
    this.userAvatarIv = userAvatarIv;
  }

  /**
   * The parameter is nullable. The getter below returns whatever was last stored in
   * mCommentViewBean, or null before any bean is set.
   */
  public abstract void setCommentViewBean(@Nullable CommentViewBean commentViewBean);

  @Nullable
  public CommentViewBean getCommentViewBean() {
    return mCommentViewBean;
  }

  /**
   * Uses the default component. The view must already carry this layout's tag, or the mapper
   * throws.
   */
  public static BindItemCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindItemCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout ID, so a view whose tag is not "layout/bind_item_comment_item_0" fails
    // the tag check in DataBinderMapperImpl with IllegalArgumentException.
    return (BindItemCommentItemBinding)bind(component, view, R.layout.bind_item_comment_item);
  }

  @NonNull
  public static BindItemCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindItemCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindItemCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BindItemCommentItemBinding)inflateInternal(inflater, R.layout.bind_item_comment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindItemCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // detached.
    return (BindItemCommentItemBinding)inflateInternal(inflater, R.layout.bind_item_comment_item, null, false, component);
  }
}
