/*
 * Binds view_danmu, exposing its root ConstraintLayout and the DanmakuView with id danmakuView.
 * inflate creates the tree detached and attaches it only if asked. bind resolves the single child
 * and throws a NullPointerException with the id's resource name when it is absent.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ViewDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public static ViewDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDanmuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.danmakuView;
      // findChildViewById searches the root's descendants. The view it finds must be a DanmakuView
      // for the assignment to succeed.
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewDanmuBinding((ConstraintLayout) rootView, danmakuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewDanmuBinding(@NonNull ConstraintLayout rootView, @NonNull DanmakuView danmakuView) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
