package com.dravenix.util;

import java.security.GeneralSecurityException;

/**
 * Encrypts a card password before it is sent. The tree holds neither the scheme nor the key the
 * server expects, so encryption fails and callers treat the password as missing.
 */
public class CryptoUtils {

    public static String encrypt(String text) throws GeneralSecurityException {
        throw new GeneralSecurityException("no card password key in this app");
    }
}
