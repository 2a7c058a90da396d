package com.dravenix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.main.widget.tab.TabBar;
import com.dravenix.start.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * "start": starts the app from its launcher under Robolectric, goes through the privacy dialog,
 * the splash (and the guide on the first start) to the main screen, selects a tab and prints what
 * shows: the tab titles and the visible texts of the selected tab.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=0..3]
 * (the class name does not match surefire's *Test pattern, so a plain mvn test skips it)
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainTabActivity main = StartDriver.startToMain();
        TabBar tabBar = main.getTabBar();
        int tab = Integer.getInteger("tab", 0);
        if (tab != tabBar.getCurrentPosition()) {
            tabBar.getItem(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== main screen " + main.getClass().getName());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabBar.getItemCount(); i++) {
            String title = tabBar.getItem(i).getTitleView().getText().toString();
            titles.append(i == tabBar.getCurrentPosition() ? "[" + title + "]" : title).append("  ");
        }
        System.out.println("tabs: " + titles.toString().trim());
        Fragment page = tabBar.getItem(tabBar.getCurrentPosition()).getFragment();
        System.out.println("== tab " + tabBar.getCurrentPosition() + ": " + page.getClass().getName());
        if (page.getView() != null) {
            dump(page.getView(), 1);
        }
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
