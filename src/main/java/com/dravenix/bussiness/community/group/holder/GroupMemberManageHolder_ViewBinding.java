/*
 * Connects GroupMemberManageHolder's tab layout and pager fields to views inside a root view, and
 * routes taps on the back icon to target.onClick. unbind clears the fields and the listener, and
 * it can run only once per binding.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GroupMemberManageHolder_ViewBinding implements Unbinder {
  private GroupMemberManageHolder target;

  /**
   * The back icon is kept only so that unbind can remove its listener; the holder has no field for
   * it.
   */
  private View viewBackIv;

  @UiThread
  public GroupMemberManageHolder_ViewBinding(final GroupMemberManageHolder target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_member_manage_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_group_member_manage_viewpager, "field 'mViewPager'", ViewPager.class);
    // The back icon is found only to attach the debounced click listener, and a missing id fails
    // here with the quoted description.
    view = Utils.findRequiredView(source, R.id.activity_group_member_manage_back_iv, "method 'onClick'");
    viewBackIv = view;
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
    GroupMemberManageHolder target = this.target;
    // A second unbind throws, because the target was already dropped by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
