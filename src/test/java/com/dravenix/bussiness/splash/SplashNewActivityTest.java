/*
 * Drives SplashNewActivity through its privacy consent dialog, using StartDriver to agree or to
 * let the splash timer run, and checks which activity it starts next. The first two tests build
 * the splash with nothing stored and so get the dialog. The third stores consent and the
 * more_than_once_v5 key before building, and then no dialog appears and the main screen follows
 * the timer.
 */
package com.dravenix.bussiness.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.main.GuideViewActivity;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.start.StartDriver;
import com.kotlin.android.api.privacy.PrivacyConsent;
import com.kotlin.android.core.ext.KeyValueExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash waits for privacy consent: declining leaves the app, agreeing stores the consent;
 * then, after its timer, a first start goes to the guide and a later one to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashNewActivityTest {

    @Test
    public void decliningConsentLeavesWithoutGoingOn() {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cancel button is clicked on the dialog's own view; after the timer the splash has
        // closed without starting anything or storing consent.
        dialog.findViewById(R.id.mCancel).performClick();
        StartDriver.waitSplash();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PrivacyConsent.INSTANCE.isGranted());
    }

    @Test
    public void agreedConsentIsStoredAndFirstStartOpensTheGuide() {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        assertTrue(StartDriver.agreePrivacy());
        assertTrue(PrivacyConsent.INSTANCE.isGranted());
        // Consent alone starts nothing yet; only after waitSplash does the guide follow, and this
        // test does not set more_than_once_v5, which makes it the first-start case.
        assertNull("the splash waits for its timer", shadowOf(splash).getNextStartedActivity());
        StartDriver.waitSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsTheDialogAndOpensTheMainScreen() {
        PrivacyConsent.INSTANCE.grant();
        // The same key RouterActivityTest expects to be true after a first-start collectibles
        // link; setting it here makes this build a later start.
        KeyValueExtKt.put("more_than_once_v5", true);
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        StartDriver.waitSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theConsentDialogNamesTheUserAgreementAndOpensIt() {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        TextView agreement = ShadowDialog.getLatestDialog().findViewById(R.id.userAgreementTv);
        // The link text carries its book-title brackets, and a click opens a page whose data
        // string is the service agreement URL.
        assertEquals("《用户协议》", agreement.getText().toString());
        agreement.performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgreementUrls.getServiceUrl(), page.getDataString());
    }
}
