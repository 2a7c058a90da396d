package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for editor_card.
 */
public final class EditorCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bizCode;

  @NonNull
  public final android.view.View bizMsg;

  @NonNull
  public final android.view.View centerView;

  @NonNull
  public final android.view.View contentId;

  @NonNull
  public final android.widget.FrameLayout editorLayout;

  @NonNull
  public final android.view.View footerCardView;

  @NonNull
  public final android.view.View size;

  @NonNull
  public final android.widget.TextView titleInput;

  private EditorCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bizCode, @NonNull android.view.View bizMsg, @NonNull android.view.View centerView, @NonNull android.view.View contentId, @NonNull android.widget.FrameLayout editorLayout, @NonNull android.view.View footerCardView, @NonNull android.view.View size, @NonNull android.widget.TextView titleInput) {
    this.rootView = rootView;
    this.bizCode = bizCode;
    this.bizMsg = bizMsg;
    this.centerView = centerView;
    this.contentId = contentId;
    this.editorLayout = editorLayout;
    this.footerCardView = footerCardView;
    this.size = size;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biz_code;
      android.view.View bizCode = ViewBindings.findChildViewById(rootView, id);
      if (bizCode == null) {
        break missingId;
      }

      id = R.id.biz_msg;
      android.view.View bizMsg = ViewBindings.findChildViewById(rootView, id);
      if (bizMsg == null) {
        break missingId;
      }

      id = R.id.center_view;
      android.view.View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.content_id;
      android.view.View contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      android.widget.FrameLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.footerCardView;
      android.view.View footerCardView = ViewBindings.findChildViewById(rootView, id);
      if (footerCardView == null) {
        break missingId;
      }

      id = R.id.size;
      android.view.View size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title_input;
      android.widget.TextView titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      return new EditorCardBinding((android.widget.LinearLayout) rootView, bizCode, bizMsg, centerView, contentId, editorLayout, footerCardView, size, titleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
