/*
 * Connects a MyTicketOrderEarlyHolder to its inflated view tree: the constructor finds each
 * required view by id, casts it into the holder's field, and routes clicks on the back button and
 * the two ticket labels to onViewClicked. unbind reverses this by nulling the holder's view fields
 * and detaching the three click listeners, and it can succeed only once.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTicketOrderEarlyHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MyTicketOrderEarlyHolder target;

    /**
     * Views that carry click listeners, kept so unbind can detach them; the back view has no field
     * in the holder.
     */
    private View backView;
    private View movieTicketView;
    private View electronicTicketView;

    @UiThread
    public MyTicketOrderEarlyHolder_ViewBinding(final MyTicketOrderEarlyHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout without these ids fails here instead of leaving a null field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.act_my_ticket_order_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_my_ticket_order_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_my_ticket_order_early_electronic_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
        // The view is found once, then cast into the holder field and given a listener, so the
        // field and the click handler share one instance.
        view = Utils.findRequiredView(source, R.id.layout_my_ticket_order_movie_ticket_tv, "field 'mMovieTicketTv' and method 'onViewClicked'");
        target.mMovieTicketTv = Utils.castView(view, R.id.layout_my_ticket_order_movie_ticket_tv, "field 'mMovieTicketTv'", TextView.class);
        movieTicketView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_my_ticket_order_electronic_ticket_tv, "field 'mElectronicTicketTv' and method 'onViewClicked'");
        target.mElectronicTicketTv = Utils.castView(view, R.id.layout_my_ticket_order_electronic_ticket_tv, "field 'mElectronicTicketTv'", TextView.class);
        electronicTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_ticket_order_electronic_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The back id binds only the click method, not a field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared; a second call finds null and
        // throws IllegalStateException.
        MyTicketOrderEarlyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this, the holder keeps no references to the destroyed view tree, and holder code
        // that reads these fields sees null.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRecyclerView = null;
        target.mMovieTicketTv = null;
        target.mElectronicTicketTv = null;
        target.mRefreshLayout = null;

        // Each listener is removed before its view is dropped, so the views no longer hold
        // listeners that reference the holder.
        movieTicketView.setOnClickListener(null);
        movieTicketView = null;
        electronicTicketView.setOnClickListener(null);
        electronicTicketView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
