/*
 * Inflates the ease_layout_contact layout and binds the contact list, a floating header TextView,
 * a sidebar and a SwipeRefreshLayout under a RelativeLayout root. bind checks contact_list,
 * floating_header, side_bar_contact and srl_contact_refresh in that order. It stops at the first
 * missing one and throws a NullPointerException that names it. When all are found, the private
 * constructor stores them in final fields, so every binding returned holds four non-null children.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.modules.contact.EaseContactListLayout;
import com.kotlin.chat_component.inner.widget.EaseSidebar;

public final class EaseLayoutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseContactListLayout contactList;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseSidebar sidebar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses the parent only for layout params; the explicit addView
    // below attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_list;
      EaseContactListLayout contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      // The sidebar field is filled from side_bar_contact, so renaming that id in the layout means
      // changing this constant.
      id = R.id.side_bar_contact;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new EaseLayoutContactBinding((RelativeLayout) rootView, contactList, floatingHeader,
          sidebar, refreshLayout);
    }
    // id still holds the failing lookup, so a layout lacking only the refresh view reports
    // srl_contact_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EaseLayoutContactBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseContactListLayout contactList, @NonNull TextView floatingHeader,
      @NonNull EaseSidebar sidebar, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.floatingHeader = floatingHeader;
    this.sidebar = sidebar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
