/*
 * Wires VideoHomeContentHolder's views by id: fills mTabLayout and mViewPager and routes clicks on
 * the search icon to onSearchBtnClick. unbind clears those fields and the click listener, and
 * works once only: a second call throws.
 */
package com.dravenix.bussiness.videotab;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VideoHomeContentHolder_ViewBinding implements Unbinder {
    private VideoHomeContentHolder target;

    private View searchView;

    @UiThread
    public VideoHomeContentHolder_ViewBinding(final VideoHomeContentHolder holder, View source) {
        target = holder;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        holder.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_tab_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
        holder.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_video_tab_viewpager, "field 'mViewPager'", ViewPager.class);
        searchView = Utils.findRequiredView(source, R.id.fragment_video_tab_search_iv, "method 'onSearchBtnClick'");
        // The debouncing listener drops repeated clicks arriving in quick succession, so one tap
        // opens search once.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.onSearchBtnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoHomeContentHolder holder = target;
        // target is set to null on the first unbind, which marks the bindings as already cleared.
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        holder.mTabLayout = null;
        holder.mViewPager = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
