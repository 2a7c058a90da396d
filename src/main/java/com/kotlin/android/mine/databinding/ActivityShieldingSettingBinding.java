/*
 * Binds the activity_shielding_setting layout, a LinearLayout root, to its single required child,
 * the row manageBlacklistsRl. inflate creates the tree and passes it to bind. bind either returns
 * a binding holding that row or throws a NullPointerException that names the missing id.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ActivityShieldingSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout manageBlacklistsRl;

  private ActivityShieldingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout manageBlacklistsRl) {
    this.rootView = rootView;
    this.manageBlacklistsRl = manageBlacklistsRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and never attaches here; addView attaches when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shielding_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldingSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.manageBlacklistsRl;
      RelativeLayout manageBlacklistsRl = ViewBindings.findChildViewById(rootView, id);
      if (manageBlacklistsRl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityShieldingSettingBinding((LinearLayout) rootView, manageBlacklistsRl);
    }
    // Reached only when the row is missing, so id is always R.id.manageBlacklistsRl at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
