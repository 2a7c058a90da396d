/*
 * Wraps a layout whose root is itself a CheckBox and which has no child views to look up. bind
 * only checks the root for null and casts it. The root is also what getRoot returns.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.chat_component.R;

public final class EaseChatExtendIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private EaseChatExtendIndicatorItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CheckBox itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.ease_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation bind does; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here.
    return new EaseChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
