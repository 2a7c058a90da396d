/*
 * Gives typed access to a message list layout whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree and passes the root to bind. bind looks up the list by id
 * and, once it is found, returns the holder. The refreshLayout field and the root are the same
 * object, so either reference drives the refresh indicator.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseChatMessageListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private EaseChatMessageListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the SwipeRefreshLayout root and not the parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only child found by id; if it is missing, the exception names
      // message_list.
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so refreshLayout and rootView always
      // refer to the same view.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The root must be a SwipeRefreshLayout, or ClassCastException is raised here and at the
      // cast just above.
      return new EaseChatMessageListBinding((SwipeRefreshLayout) rootView, messageList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
