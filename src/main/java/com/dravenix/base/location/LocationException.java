package com.dravenix.base.location;

/**
 * Why a location request failed: the provider's error code (0 for a timeout) and its message.
 */
public class LocationException extends Exception {

    private final int code;

    public LocationException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
