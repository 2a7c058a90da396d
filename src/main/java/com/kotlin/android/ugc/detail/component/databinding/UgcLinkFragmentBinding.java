/*
 * View binding for ugc_link_fragment: it inflates the layout and finds five child views by id,
 * storing them in final fields. The LinearLayout root stays private behind getRoot. Both inflate
 * forms inflate without attaching and then call bind, which looks up the views one after another
 * and stops at the first id it cannot find. The failure path turns that id into its resource name
 * and throws a NullPointerException carrying it, so a layout that lacks a view fails as soon as
 * bind runs.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.ugc.detail.component.R;

/**
 * View binding for ugc_link_fragment.
 */
public final class UgcLinkFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeBtn;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private UgcLinkFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeBtn, @NonNull android.widget.FrameLayout container, @NonNull android.view.View contentView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the root passed to bind
    // is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.ugc_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcLinkFragmentBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below instead of nesting the
    // checks.
    missingId: {
      id = R.id.closeBtn;
      // The lookup searches below rootView; a null result means no descendant carries this id.
      android.widget.Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentView;
      android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new UgcLinkFragmentBinding((android.widget.LinearLayout) rootView, closeBtn, container, contentView, recyclerView, titleTv);
    }
    // Example: if titleTv is absent, id still holds R.id.titleTv, and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
