/*
 * Connects HomeMainContentHolder to its layout. The constructor finds the tab layout and view
 * pager by id and stores them in the holder's fields. It then finds the scan and search buttons
 * and sets debouncing click listeners that call onScanBtnClick and onSearchBtnClick. The button
 * views are kept in fields so unbind can detach their listeners. unbind clears the holder
 * reference and its view fields, and a second call throws.
 */
package com.dravenix.bussiness.home1.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeMainContentHolder_ViewBinding implements Unbinder {
    private HomeMainContentHolder target;

    private View scanView;
    private View searchView;

    @UiThread
    public HomeMainContentHolder_ViewBinding(final HomeMainContentHolder target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_viewpager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_home_main_scan_iv, "method 'onScanBtnClick'");
        scanView = view;
        // DebouncingOnClickListener suppresses further clicks until the main thread has moved past
        // the current one, so a burst of taps calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScanBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_main_search_iv, "method 'onSearchBtnClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchBtnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMainContentHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException, so the
        // bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners stops the button views from keeping the anonymous listeners,
        // which capture the holder.
        scanView.setOnClickListener(null);
        scanView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
