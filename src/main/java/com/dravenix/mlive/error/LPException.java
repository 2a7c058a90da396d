/*
 * Checked exception for the live module that carries an integer error code next to its message,
 * read back with getErrorCode.
 */
package com.dravenix.mlive.error;

/**
 * 直播模块的异常，带错误码（见 LPError 的 CODE_ERROR_*）
 */
public class LPException extends Exception {

    private final int errorCode;

    public LPException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
