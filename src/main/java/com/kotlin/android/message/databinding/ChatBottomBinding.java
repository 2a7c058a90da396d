/*
 * Binds the chat_bottom layout's LinearLayout root and its four text rows, and keeps two flags
 * whose setters change the second row at once. bind() looks up each row by id in order and throws
 * for the first one missing. inflate() inflates without attaching, then adds the root to parent if
 * asked. Only tvSecondary is changed by the setters; the getters return the last value set.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.message.R;

/**
 * View binding for chat_bottom: the chat's bottom sheet (home page, blacklist, report, cancel).
 * [showPrimaryOption] hides the blacklist row (official chats); [showSecondaryOption] marks the
 * other user as blacklisted, so the row offers removal.
 */
public final class ChatBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogChat;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvCancel;

  /**
   * Both flags start false and reach the views only when a setter runs, so until then the row
   * keeps the layout's own visibility and text.
   */
  private boolean showPrimaryOption;

  private boolean showSecondaryOption;

  private ChatBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary, @NonNull TextView tvReport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    // The root itself is the dialog container, so llDialogChat and getRoot() are the same view.
    this.llDialogChat = rootView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvReport = tvReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public boolean getShowPrimaryOption() {
    return showPrimaryOption;
  }

  public void setShowPrimaryOption(boolean showPrimaryOption) {
    this.showPrimaryOption = showPrimaryOption;
    // This flag acts on tvSecondary, not tvPrimary: true makes it GONE and false makes it VISIBLE.
    tvSecondary.setVisibility(showPrimaryOption ? View.GONE : View.VISIBLE);
  }

  public boolean getShowSecondaryOption() {
    return showSecondaryOption;
  }

  public void setShowSecondaryOption(boolean showSecondaryOption) {
    this.showSecondaryOption = showSecondaryOption;
    // Chooses between the remove and add strings. This is independent of visibility, so the two
    // setters can run in either order.
    tvSecondary.setText(showSecondaryOption ? R.string.message_remove_from_blacklist
        : R.string.message_add_to_blacklist);
  }

  @NonNull
  public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind() sees the layout root and not parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id holding the missing view's id, and the shared
    // code below turns it into a resource name for the exception.
    missingId: {
      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }
      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout, which is also stored as
      // llDialogChat.
      return new ChatBottomBinding((LinearLayout) rootView, tvPrimary, tvSecondary, tvReport, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
