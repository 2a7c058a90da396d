/*
 * Binds the coupon title's back button and its two tabs onto the given root. If the root does not
 * already hold the title views, they are inflated into it. Both tabs share one click listener,
 * which works out the side from the clicked view, updates the selection and then notifies. The
 * selection lives only in the two views' selected flags, and select keeps exactly one of them set.
 */
package com.dravenix.bussiness.mine.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.SwitchTitleView;

/**
 * The title of the user's vouchers: back and the switch between movie vouchers (left) and goods
 * vouchers (right); couponRemindType 2 starts on the right. A null back listener closes the screen.
 */
public class CouponTitleView extends SwitchTitleView {

    private final TextView movieTab;
    private final TextView mallTab;

    public CouponTitleView(final Activity activity, View root, final OnSwitchListener listener,
                           final View.OnClickListener backListener, int couponRemindType) {
        // Inflation happens only when the movie tab is absent, so a root that already holds the
        // layout is not inflated twice. A root that is not a ViewGroup must already contain all
        // the title views.
        if (root instanceof ViewGroup && root.findViewById(R.id.coupon_title_movie) == null) {
            LayoutInflater.from(activity).inflate(R.layout.coupon_title, (ViewGroup) root, true);
        }
        movieTab = root.findViewById(R.id.coupon_title_movie);
        mallTab = root.findViewById(R.id.coupon_title_mall);
        root.findViewById(R.id.coupon_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick(v);
                } else {
                    activity.finish();
                }
            }
        });
        View.OnClickListener switcher = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is by identity: any clicked view other than movieTab counts as the
                // right (goods) side.
                boolean left = v == movieTab;
                // The selection is updated before the listener runs, so the listener already sees
                // the new tab as selected.
                select(left);
                if (listener != null) {
                    listener.onSwitch(left);
                }
            }
        };
        movieTab.setOnClickListener(switcher);
        mallTab.setOnClickListener(switcher);
        // The first selection does not notify the listener. A couponRemindType of 2 selects the
        // goods tab; any other value, including 0, selects the movie tab.
        select(couponRemindType != 2);
    }

    private void select(boolean left) {
        movieTab.setSelected(left);
        mallTab.setSelected(!left);
    }
}
