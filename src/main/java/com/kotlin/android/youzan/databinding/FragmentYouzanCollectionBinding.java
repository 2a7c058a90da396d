/*
 * Gives typed access to the collection screen's layout: a LinearLayout root that holds a
 * multi-state view, a swipe-to-refresh layout and a YouzanBrowser. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and returns the holder
 * only when all three are found; otherwise it throws, naming the first id it could not find. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.kotlin.android.youzan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.youzan.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class FragmentYouzanCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, obtained by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final YouzanBrowser view;

  private FragmentYouzanCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MultiStateView mMultiStateView,
      @NonNull SwipeRefreshLayout swipe, @NonNull YouzanBrowser view) {
    this.rootView = rootView;
    this.container = container;
    this.mMultiStateView = mMultiStateView;
    this.swipe = swipe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while still returning the inflated root, which the addView below attaches by hand.
    View root = inflater.inflate(R.layout.fragment_youzan_collection, parent, false);
    // parent must be non-null whenever attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed: if
    // R.id.swipe is absent, R.id.view is never tried and the message names swipe.
    missingId: {
      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mMultiStateView;
      MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view;
      YouzanBrowser view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentYouzanCollectionBinding((LinearLayout) rootView, container,
          mMultiStateView, swipe, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
