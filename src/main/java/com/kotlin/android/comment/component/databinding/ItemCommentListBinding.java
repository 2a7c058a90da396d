/*
 * Holds typed references to the views of the item_comment_list layout together with a
 * CommentBinder variable. A concrete subclass fills them through the protected constructor and
 * implements setCommentBinder. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.kotlin.android.comment.component.binder.CommentBinder;

public abstract class ItemCommentListBinding extends ViewDataBinding {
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
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView expandTv;

  @NonNull
  public final LinearLayoutCompat firstItemLl;

  @NonNull
  public final AppCompatTextView firstReplyCommentTv;

  @NonNull
  public final AppCompatTextView firstUserNameTv;

  @NonNull
  public final AppCompatTextView likeTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView replyBtn;

  @NonNull
  public final RelativeLayout replyRl;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final LinearLayoutCompat secondItemLl;

  @NonNull
  public final AppCompatTextView secondReplyCommentTv;

  @NonNull
  public final AppCompatTextView secondUserNameTv;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatImageView userAvatarIv;

  @Bindable
  protected CommentBinder mCommentBinder;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighboring parameters
   * share a type, so a swap would still compile but assign the wrong view to a field.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView authIv, AppCompatTextView replyCountTv, AppCompatImageView commentIv,
      CardView picCv, ConstraintLayout rootCl, AppCompatTextView contentTv,
      AppCompatTextView deleteTv, AppCompatTextView expandTv, LinearLayoutCompat firstItemLl,
      AppCompatTextView firstReplyCommentTv, AppCompatTextView firstUserNameTv,
      AppCompatTextView likeTv, AppCompatTextView dateTv, AppCompatTextView replyBtn,
      RelativeLayout replyRl, AppCompatImageView reportIv, LinearLayoutCompat secondItemLl,
      AppCompatTextView secondReplyCommentTv, AppCompatTextView secondUserNameTv, View splitLineView,
      AppCompatTextView userNameTv, AppCompatImageView userAvatarIv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.authIv = authIv;
    this.replyCountTv = replyCountTv;
    this.commentIv = commentIv;
    this.picCv = picCv;
    this.rootCl = rootCl;
    this.contentTv = contentTv;
    this.deleteTv = deleteTv;
    this.expandTv = expandTv;
    this.firstItemLl = firstItemLl;
    this.firstReplyCommentTv = firstReplyCommentTv;
    this.firstUserNameTv = firstUserNameTv;
    this.likeTv = likeTv;
    this.dateTv = dateTv;
    this.replyBtn = replyBtn;
    this.replyRl = replyRl;
    this.reportIv = reportIv;
    this.secondItemLl = secondItemLl;
    this.secondReplyCommentTv = secondReplyCommentTv;
    this.secondUserNameTv = secondUserNameTv;
    this.splitLineView = splitLineView;
    this.userNameTv = userNameTv;
    this.userAvatarIv = userAvatarIv;
  }

  public abstract void setCommentBinder(@Nullable CommentBinder commentBinder);

  @Nullable
  public CommentBinder getCommentBinder() {
    return mCommentBinder;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root with false
    // still supplies layout parameters.
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
  }

  public static ItemCommentListBinding bind(@NonNull View view) {
    // view must come from an item_comment_list inflation, because the result of bind is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id matches item_comment_list; a view from another layout fails
    // here.
    return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
  }
}
