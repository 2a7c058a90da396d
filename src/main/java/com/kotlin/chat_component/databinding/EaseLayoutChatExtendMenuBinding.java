/*
 * Inflates the ease_layout_chat_extend_menu layout and binds its two RecyclerViews, rv_extend_menu
 * and rv_indicator, under a LinearLayout root. inflate delegates to bind, which requires both
 * views. It checks them in that order and throws a NullPointerException carrying the first missing
 * resource name.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseLayoutChatExtendMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView extendMenu;

  @NonNull
  public final RecyclerView indicator;

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView when requested, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.ease_layout_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_extend_menu;
      RecyclerView extendMenu = ViewBindings.findChildViewById(rootView, id);
      if (extendMenu == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Both RecyclerViews are non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new EaseLayoutChatExtendMenuBinding((LinearLayout) rootView, extendMenu, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EaseLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView extendMenu, @NonNull RecyclerView indicator) {
    this.rootView = rootView;
    this.extendMenu = extendMenu;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
