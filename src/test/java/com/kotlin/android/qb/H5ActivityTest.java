/*
 * Opens a web page through the JS SDK provider's openBrowser and checks the H5Activity that
 * results. openController resets the router, asks for the page, polls for the started intent and
 * builds the activity with it. The tests then read the loaded address from the shadow of the web
 * view's inner view, tap the back arrow with real touch events, feed a progress value to the
 * chrome client, and recreate the activity to count fragments and web views. find and findAll walk
 * the view tree for X5WebView instances.
 */
package com.kotlin.android.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider;
import com.kotlin.android.qb.common.H5Fragment;
import com.kotlin.android.qb.webview.X5WebView;
import com.kotlin.android.router.RouterReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import router.ServiceLocator;

/**
 * A web page opened through the JS SDK provider fills the screen below its title bar and loads its address.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Test
    public void aWebPageFillsTheScreenAndLoadsItsAddress() throws Exception {
        H5Activity activity = open();

        X5WebView web = find(activity.getWindow().getDecorView());
        // The X5WebView's first child is cast to a platform WebView, whose shadow records the last
        // loaded URL without any network request.
        assertEquals("http://127.0.0.1:1/page.html", shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl());
        // More than half the window's height stands for the page filling the screen below its
        // title bar.
        assertTrue(web.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void tappingTheBackArrowClosesThePage() throws Exception {
        H5Activity activity = open();
        View decor = activity.getWindow().getDecorView();
        // The decor is measured and laid out at 1080×1920 so the arrow has a real position and
        // size to aim at.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View arrow = activity.findViewById(com.kotlin.android.widget.R.id.leftIv);
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The tap goes to the arrow's center: its window location plus half its width and height.
        float x = at[0] + arrow.getWidth() / 2f;
        float y = at[1] + arrow.getHeight() / 2f;
        // A down and an up 50 ms later at the same point go through the decor's normal touch
        // dispatch and reach the arrow as a click.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click work posted to the main looper before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageShowsItsLoadProgressOnItsBar() throws Exception {
        H5Activity activity = open();
        X5WebView web = find(activity.getWindow().getDecorView());
        // The chrome client is called directly with 30 percent, as if the page reported its
        // progress.
        web.getWebChromeClient().onProgressChanged(web, 30);
        ProgressBar bar = activity.findViewById(com.kotlin.android.js.sdk.R.id.progressBar);
        assertEquals(30, bar.getProgress());
    }

    @Test
    public void afterARecreateThePageIsShownOnce() throws Exception {
        ActivityController<H5Activity> controller = openController();
        // recreate destroys the activity and builds a new one from the saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        H5Activity activity = controller.get();

        // Counts H5Fragment instances among the fragments the manager holds after the rebuild.
        int pages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof H5Fragment) {
                pages++;
            }
        }
        assertEquals("page fragments after a recreate", 1, pages);
        List<X5WebView> webs = new ArrayList<>();
        findAll(activity.getWindow().getDecorView(), webs);
        assertEquals("web views after a recreate", 1, webs.size());

        // The one remaining page must still show the same address.
        assertEquals("http://127.0.0.1:1/page.html", shadowOf((android.webkit.WebView) webs.get(0).getChildAt(0)).getLastLoadedUrl());
    }

    private static H5Activity open() throws Exception {
        return openController().get();
    }

    private static ActivityController<H5Activity> openController() throws Exception {
        // Reset on each open so the provider lookup below goes through a freshly set-up router.
        RouterReset.reinit(RuntimeEnvironment.getApplication());
        ServiceLocator.INSTANCE.get(IJsSDKProvider.class)
                .openBrowser(new BrowserEntity("活动", "http://127.0.0.1:1/page.html", true, false));
        Intent started = null;
        // Up to 100 tries of 50 ms, about 5 s; if no start is seen, started stays null and the
        // activity is built without the page's intent.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // setup plus visible attaches the window, so views get laid out and the load runs.
        ActivityController<H5Activity> controller = Robolectric.buildActivity(H5Activity.class, started).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Collects every X5WebView but does not search inside one it has found.
     */
    private static void findAll(View view, List<X5WebView> webs) {
        if (view instanceof X5WebView) {
            webs.add((X5WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), webs);
            }
        }
    }

    /**
     * Returns the first X5WebView in depth-first order, or null when the tree has none.
     */
    private static X5WebView find(View view) {
        if (view instanceof X5WebView) {
            return (X5WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                X5WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
