/*
 * Binds the view_tab_ticket_item layout, a FrameLayout root holding one TextView, through the same
 * path as the other bindings: inflate, then bind.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ViewTabTicketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the resource id mTabTextView, whose name differs from this field's name.
   */
  @NonNull
  public final TextView tabTextView;

  private ViewTabTicketItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout itself. It is added to parent
    // only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabTicketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new ViewTabTicketItemBinding((FrameLayout) rootView, tabTextView);
    }
    // Reached only when mTabTextView is absent; the exception message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
