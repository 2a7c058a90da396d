/*
 * Inflates the ease_layout_chat layout and binds the message list, input menu and voice recorder
 * view it must contain. inflate builds the view tree and passes it to bind, which checks the three
 * ids in the order list, menu, recorder. A missing one aborts with a NullPointerException naming
 * it; otherwise the references are kept in final fields alongside the RelativeLayout root returned
 * by getRoot.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.modules.chat.EaseChatInputMenu;
import com.kotlin.chat_component.inner.modules.chat.EaseChatMessageListLayout;
import com.kotlin.chat_component.inner.widget.EaseVoiceRecorderView;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseChatMessageListLayout messageList;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated view rather than the
    // parent; the flag is honored by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor and lands on the error path below, with id set
    // to the failing lookup.
    missingId: {
      id = R.id.layout_chat_message;
      EaseChatMessageListLayout messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException after all three
      // children were found.
      return new EaseLayoutChatBinding((RelativeLayout) rootView, messageList, inputMenu,
          voiceRecorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatMessageListLayout messageList, @NonNull EaseChatInputMenu inputMenu,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.inputMenu = inputMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
