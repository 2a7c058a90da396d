/*
 * Wraps mine_common_performs, whose LinearLayout root holds a RecyclerView with id tabRv. inflate
 * creates the view tree and passes it to bind, and bind finds tabRv and builds the immutable
 * holder. Both references are final and set once in the private constructor.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for mine_common_performs (the earth page's statistics tabs), included in
 * mine_frag_earth as commonPer.
 */
public final class MineCommonPerformsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabRv;

  private MineCommonPerformsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabRv) {
    this.rootView = rootView;
    this.tabRv = tabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommonPerformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the parent only supplies
    // layout params; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_common_performs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommonPerformsBinding bind(@NonNull View rootView) {
    // Searches the views under rootView for R.id.tabRv; a null result means the layout lacks it.
    RecyclerView tabRv = ViewBindings.findChildViewById(rootView, R.id.tabRv);
    if (tabRv == null) {
      // The message uses the resource name of the missing id so the failing layout can be found.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tabRv)));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new MineCommonPerformsBinding((LinearLayout) rootView, tabRv);
  }
}
