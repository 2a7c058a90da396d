/*
 * Assigns BoxOfficeHolder's tab strip and pager fields from views found by id under a source view,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type. unbind() may succeed only once per binding.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BoxOfficeHolder_ViewBinding implements Unbinder {
    private BoxOfficeHolder target;

    @UiThread
    public BoxOfficeHolder_ViewBinding(BoxOfficeHolder target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_boxoffice_smarttablayout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_boxoffice_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoxOfficeHolder target = this.target;
        // The first unbind nulls target, so any later call fails here instead of touching a
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
