/*
 * Runs the whole start sequence to MainTabActivity and clicks every tab in turn. After each click
 * it checks that only that tab's fragment is added and not hidden, and that each tab holds its
 * expected fragment class. It then polls until the latest toast reads the mall module's bind_error
 * string and checks that the main screen is still running.
 */
package com.dravenix.bussiness.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.main.widget.tab.TabBar;
import com.dravenix.start.StartDriver;
import com.kotlin.android.community.ui.zhongcao.ZhongcaoCommunityFragment;
import com.kotlin.android.home.ui.home.HomeFragment;
import com.kotlin.android.mine.ui.home.MineV2Fragment;
import com.kotlin.android.youzan.ui.YouzanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start job: launcher, privacy consent, splash (and the guide on a first start) up to the main
 * screen with its four tabs; each tab shows its own page and hides the others. The mall tab's failed
 * shop sign-in shows its toast and leaves the main screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {

    @Test
    public void startReachesMainScreenAndEachTabShowsItsOwnPage() throws Exception {
        MainTabActivity main = StartDriver.startToMain();
        TabBar tabBar = main.getTabBar();
        // Four tabs are expected, with the home tab selected first.
        assertEquals(4, tabBar.getItemCount());
        assertEquals(MainTabActivity.TAB_HOME, tabBar.getCurrentPosition());

        Class<?>[] pages = {HomeFragment.class, YouzanFragment.class, ZhongcaoCommunityFragment.class, MineV2Fragment.class};
        // Walks from the last tab back to the first. Home is already selected, so each click
        // changes the selection, and the last click returns to home.
        for (int tab = pages.length - 1; tab >= 0; tab--) {
            tabBar.getItem(tab).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(tab, tabBar.getCurrentPosition());
            for (int other = 0; other < pages.length; other++) {
                Fragment page = tabBar.getItem(other).getFragment();
                assertTrue(pages[other].isInstance(page));
                // A page counts as shown only if it is added and not hidden; a page that was never
                // added counts as not shown.
                boolean shown = page.isAdded() && !page.isHidden();
                if (other == tab) {
                    assertTrue("tab " + tab + " shows its page", shown);
                } else {
                    assertFalse("tab " + tab + " hides page " + other, shown);
                }
            }
        }
        String bindError = main.getString(com.kotlin.android.youzan.R2.string.bind_error);
        // The toast may come after network work, so the loop polls up to 250 times, sleeping 20 ms
        // before each idle.
        for (int i = 0; i < 250 && !bindError.equals(toastText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(bindError, toastText());
        // The failed sign-in must not close the main screen.
        assertFalse(main.isFinishing());
    }

    /**
     * Returns null when there is no toast or its view is not a TextView, so the comparison with
     * bindError simply fails.
     */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) toast.getView()).getText().toString() : null;
    }
}
