/*
 * Holds a movie-source key, a key name for the user-agreement URL, and fixed URLs for the
 * agreement and privacy-policy pages.
 */
package com.kotlin.android.user;

import org.jetbrains.annotations.NotNull;

public final class UserConstants {
    @NotNull
    public static final String MOVIE_SOURCE_KEY = "mTimeMovie";

    @NotNull
    public final static String USER_AGREEMENT_URL_KEY = "key_user_agreement_url";

    @NotNull
    public final static String USER_AGREEMENT_URL = "https://general.example/help/policy/index.html";

    @NotNull
    public final static String PRIVACY_POLICY_URL = "https://general.example/help/privacyPolicy/index.html";
}
