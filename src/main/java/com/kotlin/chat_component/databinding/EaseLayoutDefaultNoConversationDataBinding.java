/*
 * Inflates the ease_layout_default_no_conversation_data layout and binds its single required
 * TextView, tv_no_data, under a LinearLayout root. With only one lookup, bind skips the
 * labeled-block pattern and throws inline when the view is missing.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseLayoutDefaultNoConversationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ease_layout_default_no_conversation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding bind(@NonNull View rootView) {
    int id = R.id.tv_no_data;
    TextView noDataText = ViewBindings.findChildViewById(rootView, id);
    if (noDataText == null) {
      // The message carries the full resource name of tv_no_data, so a layout lacking it fails at
      // bind rather than at first use of the field.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EaseLayoutDefaultNoConversationDataBinding((LinearLayout) rootView, noDataText);
  }

  private EaseLayoutDefaultNoConversationDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
