/*
 * Connects a GroupMyPostHolder to its layout. The constructor finds the pager and tab layout by
 * id, stores them in the holder, and routes debounced clicks on the back image to onBackClick.
 * unbind nulls those fields and detaches the back listener, and it throws if called a second time.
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

public class GroupMyPostHolder_ViewBinding implements Unbinder {
  private GroupMyPostHolder target;

  /**
   * The back image has no holder field; this reference exists only so unbind can remove its
   * listener.
   */
  private View backView;

  @UiThread
  public GroupMyPostHolder_ViewBinding(final GroupMyPostHolder target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_post_vp, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.my_post_tab_stl, "field 'mTabLayout'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.my_title_back_iv, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMyPostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
