/*
 * Wraps an inflated messagebtn_widget layout, whose root is a RelativeLayout, and exposes three of
 * its descendants. inflate builds the view tree and calls bind. bind finds each child by id and
 * throws, naming the first absent id; otherwise it constructs the holder through its private
 * constructor.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class MessagebtnWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageButton;

  /**
   * Found under R.id.btn_msg_img but bound as a TextView, so the view at that id must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView messageButtonText;

  @NonNull
  public final ImageView messageNotifyIcon;

  private MessagebtnWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageButton, @NonNull TextView messageButtonText,
      @NonNull ImageView messageNotifyIcon) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.messageButtonText = messageButtonText;
    this.messageNotifyIcon = messageNotifyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagebtnWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagebtnWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.messagebtn_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagebtnWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A missing btn_msg stops the search at once: btn_msg_img and btn_msg_img_onlynotify are
      // never checked, and only btn_msg appears in the error.
      id = R.id.btn_msg;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.btn_msg_img;
      TextView messageButtonText = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonText == null) {
        break missingId;
      }

      id = R.id.btn_msg_img_onlynotify;
      ImageView messageNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageNotifyIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MessagebtnWidgetBinding((RelativeLayout) rootView, messageButton, messageButtonText,
          messageNotifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
