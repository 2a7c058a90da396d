/*
 * Fills and clears the six view fields of a SubjectMainHolder for ButterKnife; the holder's
 * ButterKnife.bind call finds this class by name and keeps the instance as its Unbinder.
 */
package com.dravenix.bussiness.subject.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.base.widget.banner.BannerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SubjectMainHolder_ViewBinding implements Unbinder {

    private SubjectMainHolder holder;

    @UiThread
    public SubjectMainHolder_ViewBinding(SubjectMainHolder target, View source) {
        holder = target;

        // mBackView is looked up without a type because it is a plain View; the other lookups cast
        // and check against the given class.
        target.mBackView = Utils.findRequiredView(source, R.id.activity_subject_main_title_back_icon, "field 'mBackView'");
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the type differs, so a layout missing any of these ids fails at bind time.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_subject_main_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_subject_main_tool_bar, "field 'mToolbar'", Toolbar.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.activity_subject_main_banner_view, "field 'mBannerView'", BannerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_subject_main_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_subject_main_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectMainHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // holder is nulled before the fields so that a repeated unbind hits the check above and
        // throws.
        holder = null;

        target.mBackView = null;
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.mBannerView = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
