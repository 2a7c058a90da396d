package com.dravenix.util;

/**
 * Prepares a password for the account requests. The app's sign-in sends the password as typed
 * (the user module's account login), so this does the same.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        return password;
    }
}
