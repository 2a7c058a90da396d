/*
 * Checks client and server certificate chains by forwarding every call to the platform's own X509
 * trust manager. That manager is looked up once, when the class is initialized, and is then shared
 * by all instances. If the lookup fails, IllegalStateException is thrown during class
 * initialization, so the first use of the class fails with an ExceptionInInitializerError.
 */
package com.kotlin.android.retrofit.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/***
 * 使用系统默认的证书校验 <br></br>
 * 此类将证书检验过程交给平台默认的信任管理器<br></br>
 */
public final class TrustAllCertificates implements X509TrustManager {
    private static final X509TrustManager PLATFORM_TRUST_MANAGER = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(@Nullable X509Certificate[] certs, @Nullable String authType) throws CertificateException {
        PLATFORM_TRUST_MANAGER.checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(@Nullable X509Certificate[] certs, @Nullable String authType) throws CertificateException {
        // Throws CertificateException when the platform rejects the chain; returning normally
        // means the chain was accepted.
        PLATFORM_TRUST_MANAGER.checkServerTrusted(certs, authType);
    }

    @NotNull
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return PLATFORM_TRUST_MANAGER.getAcceptedIssuers();
    }
}
