/*
 * Holds the views of the message_view_comment_content layout and two bindable variables: a
 * long-click listener and the MainContentViewProperty that supplies the content. Each static
 * factory passes that layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * to this type. The non-deprecated factories pass DataBindingUtil's default component. Displayed
 * data changes only through the two abstract setters, which the subclass implements to mark a
 * dirty bit and request a rebind.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;
import com.kotlin.android.message.widget.MainContentView;

/**
 * Subclasses fill every view field once in the constructor and implement both setters. Callers
 * read the views directly and change bound data only through the setters.
 */
public abstract class MessageViewCommentContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView insideContentImage;

  @NonNull
  public final AppCompatTextView insideContentText;

  /**
   * The subclass reads this field when it rebinds. Assigning it directly skips the dirty bit and
   * the rebind request, so use setLongClickListener.
   */
  @Bindable
  protected View.OnLongClickListener longClickListener;

  /**
   * Source of the text, counts, images and visibilities in this layout, and the target of its
   * click callbacks. Null is allowed and produces zero counts and null text and images.
   */
  @Bindable
  protected MainContentView.MainContentViewProperty mainContentViewProperty;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout upLayout;

  /**
   * Views arrive in a fixed order that the subclass fills from its binding slots. Swapping two
   * arguments of the same type would still compile but would attach the wrong views to the fields.
   */
  protected MessageViewCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout upLayout,
      AppCompatImageView commentIcon, AppCompatImageView commentInImage,
      AppCompatImageView praiseIcon, AppCompatImageView praiseInImage,
      AppCompatImageView contentImage, AppCompatImageView insideContentImage,
      AppCompatTextView commentCountText, AppCompatTextView praiseCountText,
      AppCompatTextView contentText, AppCompatTextView insideContentText,
      AppCompatTextView praiseText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.upLayout = upLayout;
    this.commentIcon = commentIcon;
    this.commentInImage = commentInImage;
    this.praiseIcon = praiseIcon;
    this.praiseInImage = praiseInImage;
    this.contentImage = contentImage;
    this.insideContentImage = insideContentImage;
    this.commentCountText = commentCountText;
    this.praiseCountText = praiseCountText;
    this.contentText = contentText;
    this.insideContentText = insideContentText;
    this.praiseText = praiseText;
    this.timeText = timeText;
  }

  @NonNull
  public final AppCompatImageView commentInImage;

  @NonNull
  public final AppCompatImageView praiseIcon;

  @NonNull
  public final AppCompatImageView praiseInImage;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView praiseCountText;

  @NonNull
  public final AppCompatTextView praiseText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static MessageViewCommentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageViewCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from message_view_comment_content, since that layout id is what
   * gets passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static MessageViewCommentContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageViewCommentContentBinding)bind(component, view, R.layout.message_view_comment_content);
  }

  @Deprecated
  @NonNull
  public static MessageViewCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageViewCommentContentBinding)inflateInternal(inflater, R.layout.message_view_comment_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static MessageViewCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageViewCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageViewCommentContentBinding)inflateInternal(inflater, R.layout.message_view_comment_content, null, false, component);
  }

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return longClickListener;
  }

  /**
   * The implementation stores the listener, sets bit 0x1 and requests a rebind, so the views pick
   * up the change on the next binding pass.
   */
  public abstract void setLongClickListener(
      @Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public MainContentView.MainContentViewProperty getMainContentViewProperty() {
    return mainContentViewProperty;
  }

  public abstract void setMainContentViewProperty(
      @Nullable MainContentView.MainContentViewProperty mainContentViewProperty);
}
