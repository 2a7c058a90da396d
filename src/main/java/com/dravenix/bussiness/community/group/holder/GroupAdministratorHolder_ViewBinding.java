/*
 * Connects GroupAdministratorHolder's annotated fields to views in source by id and sends clicks
 * on the manage text, bottom button and back icon to its onClick. Each listener is a
 * DebouncingOnClickListener. unbind reverses all of this once and fails on a second call.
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

public class GroupAdministratorHolder_ViewBinding implements Unbinder {
  private GroupAdministratorHolder target;

  private View backIvView;

  private View bottomBtnView;

  private View manageTvView;

  @UiThread
  public GroupAdministratorHolder_ViewBinding(final GroupAdministratorHolder target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method, and Utils uses it in the error it raises when
    // the id is missing from source.
    view = Utils.findRequiredView(source, R.id.activity_group_administrator_manage_tv, "field 'mManageTv' and method 'onClick'");
    target.mManageTv = Utils.castView(view, R.id.activity_group_administrator_manage_tv, "field 'mManageTv'", TextView.class);
    manageTvView = view;
    // All three click listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_administrator_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The shadow view is stored as a plain View, so no cast is needed.
    target.mBottomShadowView = Utils.findRequiredView(source, R.id.activity_group_administrator_bottom_shadow_view, "field 'mBottomShadowView'");
    view = Utils.findRequiredView(source, R.id.activity_group_administrator_bottom_btn, "field 'mBottomBtn' and method 'onClick'");
    target.mBottomBtn = Utils.castView(view, R.id.activity_group_administrator_bottom_btn, "field 'mBottomBtn'", TextView.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field; only its listener and the view reference for unbind are kept.
    view = Utils.findRequiredView(source, R.id.activity_group_administrator_back_iv, "method 'onClick'");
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
    GroupAdministratorHolder target = this.target;
    // target is nulled before anything else, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManageTv = null;
    target.mRecyclerView = null;
    target.mBottomShadowView = null;
    target.mBottomBtn = null;

    // Detaching the listeners stops the views from holding the holder through their click
    // callbacks.
    manageTvView.setOnClickListener(null);
    manageTvView = null;
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
