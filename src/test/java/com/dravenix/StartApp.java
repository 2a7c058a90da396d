package com.dravenix;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.main.widget.tab.TabBar;
import com.dravenix.start.StartDriver;

import backend.StandInBackEnd;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * "start": starts the app from its launcher under Robolectric, goes through the privacy dialog,
 * the splash (and the guide on the first start) to the main screen, selects a tab and prints what
 * shows on a phone's screen: the tab titles and the visible texts of the selected tab. Then runs the user's steps.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=0..3]
 *      [-Ddata=folder] [-Dsteps="tab:N;tap:WORDS;type:TEXT;enter;link:URI;back"]
 * -Ddata starts the back end's stand-in (stubs/backend) on that data folder before the app starts.
 * (the class name does not match surefire's *Test pattern, so a plain mvn test skips it)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    private static StandInBackEnd backEnd;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        String data = System.getProperty("data");
        if (data != null && !data.isEmpty()) {
            backEnd = StandInBackEnd.start(new File(data), new File("src/main/assets/config.properties"), System.out);
        }
    }

    @AfterClass
    public static void stopBackEnd() {
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    @Test
    public void start() throws Exception {
        StartDriver.stockGallery();
        MainTabActivity main = StartDriver.startToMain();
        TabBar tabBar = main.getTabBar();
        int tab = Integer.getInteger("tab", 0);
        if (tab != tabBar.getCurrentPosition()) {
            tabBar.getItem(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
        StartDriver.settle(this::answered);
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
            StartDriver.dump(page.getView());
        }
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("\n>> " + step.trim());
                StartDriver.step(step.trim(), this::answered);
                StartDriver.print();
            }
        }
    }

    private int answered() {
        return backEnd == null ? 0 : backEnd.answered();
    }
}
