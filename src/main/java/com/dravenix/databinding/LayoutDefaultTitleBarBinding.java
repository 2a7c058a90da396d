/*
 * Wraps the layout_default_title_bar view tree in a holder with seven typed child views: a back
 * container and icon, two titles, left and right image buttons, and a text button. inflate creates
 * the tree without attaching, optionally adds it to parent, and passes it to bind. bind finds each
 * child by id in a fixed order and stops at the first one absent. The root must be a
 * RelativeLayout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutDefaultTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvTextButton;

  private LayoutDefaultTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView backIcon, @NonNull TextView bottomTitle, @NonNull ImageButton btnLeft,
      @NonNull ImageButton btnRight, @NonNull TextView topTitle, @NonNull TextView tvTextButton) {
    this.rootView = rootView;
    this.back = back;
    this.backIcon = backIcon;
    this.bottomTitle = bottomTitle;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.topTitle = topTitle;
    this.tvTextButton = tvTextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. addView does the
    // attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_default_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failed view. For
    // example, if back and back_icon are found but bottom_title is missing, id equals
    // R.id.bottom_title when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.back;
      // findChildViewById's result is cast to the declared type by the assignment. A view with
      // this id but a different class throws ClassCastException rather than reaching the null
      // check.
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_button;
      TextView tvTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTextButton == null) {
        break missingId;
      }

      // The binding is only built once all seven lookups succeed. The root itself is cast here, so
      // a non-RelativeLayout root throws ClassCastException.
      return new LayoutDefaultTitleBarBinding((RelativeLayout) rootView, back, backIcon, bottomTitle,
          btnLeft, btnRight, topTitle, tvTextButton);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
