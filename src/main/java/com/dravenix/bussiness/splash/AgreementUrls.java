package com.dravenix.bussiness.splash;

import android.text.TextUtils;

import com.dravenix.bussiness.bean.PullRefreshFilmWord;
import com.dravenix.frame.App;
import com.kotlin.android.user.UserConstants;

import java.util.Collections;
import java.util.List;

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

    /**
     * The film quotes the pull-down shows. They come with the start configuration, which this
     * build does not receive, so there are none and the daily page shows its own quote.
     */
    public static List<PullRefreshFilmWord> getPullRefreshFilmWords() {
        return Collections.emptyList();
    }
}
