/*
 * Holds direct references to five child views of the layout_publish layout, whose root is a
 * FrameLayout: a BarButton, a bubble container and its text, a PublishLayout and a TitleBar.
 * inflate builds the tree and passes it to bind. bind finds each child by id in a fixed order and
 * either returns the binding or throws, naming the first absent id.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.comment.component.bar.BarButton;
import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.PublishLayout;
import com.kotlin.android.widget.titlebar.TitleBar;

public final class LayoutPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarButton barButton;

  @NonNull
  public final FrameLayout layoutFamilyBubble;

  @NonNull
  public final TextView tvFamilyBubble;

  @NonNull
  public final PublishLayout publishLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private LayoutPublishBinding(@NonNull FrameLayout rootView, @NonNull BarButton barButton,
      @NonNull FrameLayout layoutFamilyBubble, @NonNull TextView tvFamilyBubble,
      @NonNull PublishLayout publishLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.barButton = barButton;
    this.layoutFamilyBubble = layoutFamilyBubble;
    this.tvFamilyBubble = tvFamilyBubble;
    this.publishLayout = publishLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand afterwards; passing parent
    // still gives the root layout params from it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. Two
    // fields differ from their ids: layoutFamilyBubble comes from R.id.familyBubble and
    // tvFamilyBubble from R.id.familyBubbleView.
    missingId: {
      id = R.id.barButton;
      BarButton barButton = ViewBindings.findChildViewById(rootView, id);
      if (barButton == null) {
        break missingId;
      }

      id = R.id.familyBubble;
      FrameLayout layoutFamilyBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyBubble == null) {
        break missingId;
      }

      id = R.id.familyBubbleView;
      TextView tvFamilyBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBubble == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      PublishLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutPublishBinding((FrameLayout) rootView, barButton, layoutFamilyBubble,
          tvFamilyBubble, publishLayout, titleBar);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the id,
    // and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
