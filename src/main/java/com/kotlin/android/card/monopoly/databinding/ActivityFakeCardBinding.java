/*
 * bind looks up the three child views by id and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. inflate creates the
 * layout, adds it to the parent when asked, and then goes through bind, so both entry points fail
 * the same way.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.titlebar.TitleBar;

/**
 * View binding for activity_fake_card: the title bar, the tab strip and the tab pages' container.
 */
public final class ActivityFakeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final NavView navView;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityFakeCardBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleView,
      @NonNull NavView navView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    // The root is also published as rootLayout, so both fields refer to the same LinearLayout
    // object.
    this.rootLayout = rootView;
    this.titleView = titleView;
    this.navView = navView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root. Attaching, when requested,
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_fake_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.titleView;
      TitleBar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.navView;
      NavView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFakeCardBinding((LinearLayout) rootView, titleView, navView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
