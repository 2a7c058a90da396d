/*
 * Checks hostnames by handing each check to the platform's default HostnameVerifier, and refuses
 * outright when that default is itself an instance of this class.
 */
package com.kotlin.android.retrofit.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.Nullable;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(@Nullable String hostname, @Nullable SSLSession session) {
        HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // Without this check, installing this verifier as the default would make it call itself
        // endlessly.
        if (platformVerifier instanceof AllowAllHostnameVerifier) {
            return false;
        }
        return platformVerifier.verify(hostname, session);
    }
}
