package com.dravenix.bussiness.splash;

import android.text.TextUtils;

import com.dravenix.frame.App;
import com.kotlin.android.user.UserConstants;

/**
 * Addresses of the user agreement and the privacy policy (an address stored under
 * "key_user_agreement_url" replaces the built-in one), and the main tab the guide opens.
 */
public class AgreementUrls {

    public static String getServiceUrl() {
        String stored = App.getInstance().getPrefsManager().getString(UserConstants.USER_AGREEMENT_URL_KEY);
        return TextUtils.isEmpty(stored) ? UserConstants.USER_AGREEMENT_URL : stored;
    }

    public static String getUserAgreementUrl() {
        return getServiceUrl();
    }

    public static String getServiceAgreementUrl() {
        return getServiceUrl();
    }

    public static String getPrivacyUrl() {
        return UserConstants.PRIVACY_POLICY_URL;
    }

    public static String getPrivacyPolicyUrl() {
        return getPrivacyUrl();
    }

    /** The About page's first rule: the user agreement. */
    public static String getRule1Url() {
        return getServiceUrl();
    }

    /** The About page's second rule: the privacy policy. */
    public static String getRule2Url() {
        return getPrivacyUrl();
    }

    /** Tab of the main screen shown after the guide: the home tab. */
    public static int getMainTabIndex() {
        return 0;
    }
}
