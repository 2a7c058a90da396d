/*
 * Inflates ease_layout_empty_list_wrap_content and binds nothing beyond its RelativeLayout root,
 * which getRoot returns. Both inflate overloads end in bind, which only checks the root for null
 * and casts it.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.chat_component.R;

public final class EaseLayoutEmptyListWrapContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static EaseLayoutEmptyListWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root element's
    // own layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutEmptyListWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_empty_list_wrap_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutEmptyListWrapContentBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseLayoutEmptyListWrapContentBinding((RelativeLayout) rootView);
  }

  private EaseLayoutEmptyListWrapContentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
