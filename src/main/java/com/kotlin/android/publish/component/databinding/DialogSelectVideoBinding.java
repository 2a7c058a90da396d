/*
 * Wraps the video-selection dialog layout, whose root is a LinearLayout rather than a FrameLayout.
 * It holds a refresh layout, a multi-state view, a title bar and a RecyclerView. inflate creates
 * the tree and calls bind, which looks up these four children in order and returns a binding only
 * when all are found. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private DialogSelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MultiStateView stateView,
      @NonNull TitleBar titleBar, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only when attachToParent is true, and
    // a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view; for example, a tree
    // missing titleBar stops there and videoRv is never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoRv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here means a root of another type throws
      // ClassCastException, but only after all four lookups succeed.
      return new DialogSelectVideoBinding((LinearLayout) rootView, refreshLayout, stateView,
          titleBar, videoRv);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
