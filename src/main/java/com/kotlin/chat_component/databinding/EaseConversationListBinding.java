/*
 * Gives typed access to a conversation list layout: a LinearLayout root holding an
 * EaseRecyclerView. inflate builds the tree and passes its root to bind. bind returns the holder
 * when the list id is found and otherwise throws, naming that id.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.widget.EaseRecyclerView;

public final class EaseConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseRecyclerView conversationList;

  private EaseConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull EaseRecyclerView conversationList) {
    this.rootView = rootView;
    this.conversationList = conversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflated root stays the return value; attaching,
    // if asked, happens next.
    View root = inflater.inflate(R.layout.ease_conversation_list, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named conversationList but is found under rv_conversation_list; the exception
      // message uses the id name.
      id = R.id.rv_conversation_list;
      EaseRecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new EaseConversationListBinding((LinearLayout) rootView, conversationList);
    }
    // Reached only when the single lookup failed, so the name is always rv_conversation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
