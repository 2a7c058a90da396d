/*
 * Finds MyTopicHolder's tab strip and view pager by id under the source view and assigns them,
 * stopping with an error if either is missing or has the wrong type. unbind clears both fields
 * along with target.
 */
package com.dravenix.bussiness.mine.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyTopicHolder_ViewBinding implements Unbinder {
  private MyTopicHolder target;

  @UiThread
  public MyTopicHolder_ViewBinding(MyTopicHolder target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.act_my_topic_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_my_topic_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicHolder target = this.target;
    // Only a repeated unbind gets here; the null target set on the first call makes it fail loudly
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target is cut loose, using the local copy taken above.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
