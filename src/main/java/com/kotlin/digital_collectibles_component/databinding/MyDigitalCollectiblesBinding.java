/*
 * Wraps an inflated LinearLayout root and holds its views in final fields, each found once by id
 * in the private constructor. Callers get an instance from inflate or bind, then read the view
 * fields or the root. They may also pass a MyNftListViewBean to setData, which stores it and shows
 * or hides the menu layout. The stored bean is the only mutable state, and getData returns
 * whatever setData last set.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for nft_my_collectibles.
 */
public final class MyDigitalCollectiblesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 banner;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View menuLayout;

  @NonNull
  public final android.widget.TextView firstEntry;

  @NonNull
  public final android.widget.TextView secondEntry;

  @NonNull
  public final android.widget.TextView thirdEntry;

  private MyDigitalCollectiblesBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // Every id looked up here must exist under the root, because findViewById returns null for a
    // missing id and the field would then hold null.
    this.stateView = rootView.findViewById(R.id.state_view);
    this.banner = rootView.findViewById(R.id.banner);
    this.emptyView = rootView.findViewById(R.id.empty_view);
    this.menuLayout = rootView.findViewById(R.id.menu_layout);
    this.firstEntry = rootView.findViewById(R.id.first_entry);
    this.secondEntry = rootView.findViewById(R.id.second_entry);
    this.thirdEntry = rootView.findViewById(R.id.third_entry);
  }

  @Nullable
  private com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean data;

  @Nullable
  public com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean getData() {
    return data;
  }

  /**
   * 列表数据；displayMenu 为 true 时显示三个入口
   */
  public void setData(@Nullable com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean data) {
    this.data = data;
    // The menu shows only when data is non-null and getDisplayMenu is true; a null bean or a false
    // flag both give GONE, so the menu's space collapses.
    menuLayout.setVisibility(data != null && data.getDisplayMenu() ? View.VISIBLE : View.GONE);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaches by
    // hand below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nft_my_collectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDigitalCollectiblesBinding bind(@NonNull View rootView) {
    // The cast requires the given view to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new MyDigitalCollectiblesBinding((android.widget.LinearLayout) rootView);
  }
}
