/*
 * Binds the message_dialog_multiple_praise layout without data binding: inflate builds the view
 * tree, and bind looks up each required child by id and wraps it with the root in a holder whose
 * fields never change. bind checks the five children in a fixed order and stops at the first one
 * that is absent. It reports that view's resource name in a NullPointerException, so a binding
 * exists only when every view was found. getRoot hands back the FrameLayout root.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.message.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageDialogMultiplePraiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView praiseCountView;

  private MessageDialogMultiplePraiseBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView closeView, @NonNull MultiStateView multiStateView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView praiseCountView) {
    this.rootLayout = rootLayout;
    this.closeView = closeView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.praiseCountView = praiseCountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageDialogMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogMultiplePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters; when
    // attachToParent is true the view is added by hand below, and it is bound either way.
    View root = inflater.inflate(R.layout.message_dialog_multiple_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogMultiplePraiseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if R.id.refreshLayout is absent, the first
    // two lookups succeed, id stays R.id.refreshLayout, and the exception names that resource.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_multiple_praise;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      AppCompatTextView praiseCountView = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountView == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's FrameLayout root; a root of any other type
      // fails here with a ClassCastException.
      return new MessageDialogMultiplePraiseBinding((FrameLayout) rootView, closeView,
          multiStateView, refreshLayout, recyclerView, praiseCountView);
    }
    // getResourceName turns the numeric id into a readable name, so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
