package com.kotlin.android.app.router.ext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kotlin.android.core.CoreApp;
import com.kotlin.android.router.RouterManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An app link (a banner's or a push's jump) opens the page it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class AppLinkTest {

    @Test
    public void theWalletLinkOpensTheWallet() {
        try {
            ARouter.getInstance().destroy();
        } catch (Throwable ignored) {
        }
        RouterManager.Companion.getInstance().init(CoreApp.Companion.getInstance(), false, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        AppLinkExtKt.openAppLink(host, "%7B%22pageType%22%3A%22wallet%22%7D");

        Intent opened = null;
        for (long end = System.currentTimeMillis() + 10_000; opened == null && System.currentTimeMillis() < end; ) {
            sleep20();
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(host).getNextStartedActivity();
        }
        assertEquals("com.kotlin.android.mine.ui.wallet.MyWalletActivity", opened.getComponent().getClassName());
    }

    private static void sleep20() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
    }
}
