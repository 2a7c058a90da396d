package com.dravenix.bussiness.ticket;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.util.Navigator;

/**
 * The main screen's ticket tab: a title bar that switches between movies and cinemas in the
 * current city. showType is set by callers before the tab opens (3 = cinemas).
 */
public class TabPayTicketFragment extends Fragment {
    public static final byte SHOW_CINEMA = 3;
    public static byte showType = 0;
    public TitleBar titleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(root);
        titleBar.tabGroup.movieTab.setOnClickListener(v -> select(false));
        titleBar.tabGroup.cinemaTab.setOnClickListener(v -> select(true));
        select(showType == SHOW_CINEMA);
        return root;
    }

    private void select(boolean cinema) {
        showType = cinema ? SHOW_CINEMA : 1;
        titleBar.tabGroup.movieTab.setSelected(!cinema);
        titleBar.tabGroup.cinemaTab.setSelected(cinema);
    }

    public boolean isCinemaMode() {
        return showType == SHOW_CINEMA;
    }

    /** The coupon bubble over this tab leads to the user's usable coupons. */
    public void onCouponBubbleClick() {
        Navigator.startMyCoupon(requireContext(), "ticket", 0);
    }

    public static class TitleBar {
        public final TextView cityView;
        public final TabGroup tabGroup;

        TitleBar(LinearLayout parent) {
            LinearLayout bar = new LinearLayout(parent.getContext());
            bar.setGravity(Gravity.CENTER_VERTICAL);
            cityView = new TextView(parent.getContext());
            cityView.setText(LocationHelper.getCityName());
            bar.addView(cityView);
            tabGroup = new TabGroup(bar);
            parent.addView(bar);
        }
    }

    public static class TabGroup {
        public final TextView movieTab;
        public final TextView cinemaTab;

        TabGroup(LinearLayout bar) {
            movieTab = new TextView(bar.getContext());
            movieTab.setText("影片");
            cinemaTab = new TextView(bar.getContext());
            cinemaTab.setText("影院");
            int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
            movieTab.setPadding(pad, pad / 2, pad, pad / 2);
            cinemaTab.setPadding(pad, pad / 2, pad, pad / 2);
            bar.addView(movieTab);
            bar.addView(cinemaTab);
        }
    }
}
