/*
 * Base binding for the item_pk_comment layout: it holds the PkCommentListView, one bindable
 * PkCommentBinder, and static inflate and bind helpers. The inflate and bind forms without a
 * component pass DataBindingUtil's default component to the forms that take one, which call
 * ViewDataBinding with R.layout.item_pk_comment. A subclass supplies the list view through the
 * constructor and implements setBinder.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.PkCommentBinder;
import com.kotlin.android.community.post.component.item.widget.PkCommentListView;

public abstract class ItemPkCommentBinding extends ViewDataBinding {
  @NonNull
  public final PkCommentListView listView;

  /**
   * Null until setBinder is called; the subclass writes it and outside code reads it through
   * getBinder.
   */
  @Bindable
  protected PkCommentBinder binder;

  protected ItemPkCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PkCommentListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Left to the subclass, which decides how a new binder reaches listView.
   */
  public abstract void setBinder(@Nullable PkCommentBinder binder);

  @Nullable
  public PkCommentBinder getBinder() {
    return binder;
  }

  /**
   * When attachToParent is false, the root is returned unattached and the caller must add it to
   * parent.
   */
  @NonNull
  public static ItemPkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPkCommentBinding>inflateInternal(inflater, R.layout.item_pk_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkCommentBinding>inflateInternal(inflater, R.layout.item_pk_comment, null, false, component);
  }

  /**
   * For a view already inflated from item_pk_comment, using the default component.
   */
  public static ItemPkCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkCommentBinding)bind(component, view, R.layout.item_pk_comment);
  }
}
