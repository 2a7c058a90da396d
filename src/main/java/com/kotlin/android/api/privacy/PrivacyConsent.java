/*
 * Reports and records whether the user has accepted the privacy terms for the current app version.
 * It keeps a boolean flag and the accepted version in shared preferences; grant writes both
 * values, and isGranted needs both to pass.
 */
package com.kotlin.android.api.privacy;

import com.kotlin.android.core.ext.SharedPrefsUtil;

import org.jetbrains.annotations.NotNull;

public final class PrivacyConsent {

    @NotNull
    public static final PrivacyConsent INSTANCE = new PrivacyConsent();
    @NotNull
    private static final String KEY_PRIVACY_STATE = "privacy_state";
    @NotNull
    private static final String KEY_PRIVACY_VERSION = "privacy_version";

    private PrivacyConsent() {
    }

    public final boolean isGranted() {
        if (!SharedPrefsUtil.get("privacy_state", false).booleanValue()) {
            return false;
        }

        long kPrivacyVersion = SharedPrefsUtil.get("privacy_version", 0L);
        // A stored version older than the current one means consent must be given again; for
        // example, stored 3 with current 4 gives false.
        if (SharedPrefsUtil.getCurrentVersion() > kPrivacyVersion) {
            return false;
        }
        return true;
    }

    /**
     * Stores the user's consent for the current version (the flag and version isGranted reads).
     */
    public final void grant() {
        SharedPrefsUtil.put(KEY_PRIVACY_STATE, true);
        SharedPrefsUtil.put(KEY_PRIVACY_VERSION, SharedPrefsUtil.getCurrentVersion());
    }
}
