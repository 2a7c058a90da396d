/*
 * Carries why an image load failed: a fixed category from FailType plus the underlying throwable,
 * both set once at construction and only read afterwards.
 */
package com.frame.imageloader.core.assist;

/** Why a picture did not load. */
public class FailReason {

    public enum FailType {
        IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
    }

    private final FailType type;
    private final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public FailType getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }
}
