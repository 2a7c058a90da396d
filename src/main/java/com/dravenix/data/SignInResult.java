package com.dravenix.data;

/** The answer to a sign-in. */
public class SignInResult {
    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
