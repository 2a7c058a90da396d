/*
 * Connects GroupCategoryHolder's save text and recycler fields to views in source by id and sends
 * save and back-icon clicks to its onClick through DebouncingOnClickListener. unbind releases them
 * once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupCategoryHolder_ViewBinding implements Unbinder {
  private GroupCategoryHolder target;

  private View saveTvView;

  private View backIvView;

  @UiThread
  public GroupCategoryHolder_ViewBinding(final GroupCategoryHolder target, View source) {
    this.target = target;

    View view;
    // The save view is both a bound field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.activity_group_category_save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.activity_group_category_save_tv, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_category_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The back icon has no field; only its listener and the view reference for unbind are kept.
    view = Utils.findRequiredView(source, R.id.activity_group_category_back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCategoryHolder target = this.target;
    // Clearing target first makes any second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mRecyclerView = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
