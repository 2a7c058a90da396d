/*
 * Binds dlg_send_danmu: the root ConstraintLayout, the chatTv AppCompatEditText and the sendBtn
 * AppCompatTextView. bind checks chatTv first, then sendBtn, and leaves the labeled block at the
 * first one not found, so the exception names that id. The binding is built only when both views
 * exist, so its fields are never null.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class DlgSendDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatTv;

  @NonNull
  public final AppCompatTextView sendBtn;

  @NonNull
  public static DlgSendDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSendDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dlg_send_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSendDanmuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatTv;
      AppCompatEditText chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared throw below name the view that
      // was actually missing.
      id = R.id.sendBtn;
      AppCompatTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DlgSendDanmuBinding((ConstraintLayout) rootView, chatTv, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DlgSendDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatTv, @NonNull AppCompatTextView sendBtn) {
    this.rootView = rootView;
    this.chatTv = chatTv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
