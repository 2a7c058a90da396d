/*
 * Binds the payment success screen's layout. inflate builds R.layout.act_order_pay_success and
 * passes its root to bind. bind looks up five views in order, throws for the first missing one,
 * and otherwise returns a binding whose root is a LinearLayout. The navigationbar include is
 * wrapped in TitleBarNormalBinding, while the other fields hold their views directly.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHuaweiText;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View saveLineHuaweiView;

  private ActOrderPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView addHuaweiText,
      @NonNull TitleBarNormalBinding titleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveText, @NonNull View saveLineHuaweiView) {
    this.rootView = rootView;
    this.addHuaweiText = addHuaweiText;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
    this.saveLineHuaweiView = saveLineHuaweiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the new root comes back and is attached by hand only
    // when asked.
    View root = inflater.inflate(R.layout.act_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if only R.id.save is absent, the message names that resource.
    missingId: {
      id = R.id.add_huawei;
      TextView addHuaweiText = ViewBindings.findChildViewById(rootView, id);
      if (addHuaweiText == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding titleBar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.paysuccess_recyclerview;
      // The RecyclerView is only found here and gets no adapter or layout manager in this class,
      // so the caller must set both before it shows any items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.save_line_huawei;
      View saveLineHuaweiView = ViewBindings.findChildViewById(rootView, id);
      if (saveLineHuaweiView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all five lookups succeed.
      return new ActOrderPaySuccessBinding((LinearLayout) rootView, addHuaweiText, titleBar,
          recyclerView, saveText, saveLineHuaweiView);
    }
    // Reached only after a break; if id named no resource, getResourceName would throw
    // Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
